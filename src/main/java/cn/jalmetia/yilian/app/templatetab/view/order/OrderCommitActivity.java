/*
 * Drives order confirmation in one of two modes, chosen by which extra arrived: a single buy-now
 * item, or a cart selection given as product JSON plus cart ids. onCreate asks the view model to
 * check the order in the matching mode. In single mode it also wires the quantity control so each
 * change is checked again, and an accepted change comes back through numChanged into singleItem.
 * Picking an address reruns the freight calculation with the active mode's product JSON, and
 * submit creates the order from the same mode's data.
 */
package cn.jalmetia.yilian.app.templatetab.view.order;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.AddressModel;
import cn.jalmetia.yilian.app.templatetab.model.CartItemModel;
import cn.jalmetia.yilian.app.templatetab.model.OrderModel;
import cn.jalmetia.yilian.app.templatetab.view.address.AddressListActivity;
import cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.ActivityOrderCommitVM;
import cn.jalmetia.yilian.app.templatetab.widget.NumberChangeView;
import cn.jalmetia.yilian.app.view.BaseActivity;
import cn.jalmetia.yilian.databinding.ActivityOrderCommitBinding;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Order confirmation. Buy-now passes one product in "cartSingleItemModel"; the cart passes its
 * checked items as "productJson" (the product_json array the server reads) and their cart ids as
 * "cartIds". The address comes from the address list in select mode; submitting opens payment.
 */
public class OrderCommitActivity extends BaseActivity<ActivityOrderCommitVM, ActivityOrderCommitBinding>
        implements View.OnClickListener, ActivityOrderCommitVM.SingleNumChangedListener {
    /**
     * Request code that onActivityResult matches to recognise the address pick.
     */
    private static final int SELECT_ADDRESS = 1;

    /**
     * Non-null only when a buy-now item arrived; every later branch tests it to choose the mode.
     */
    private CartItemModel singleItem;
    private String productJson;
    private List<Long> cartIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        singleItem = (CartItemModel) getIntent().getSerializableExtra("cartSingleItemModel");
        productJson = getIntent().getStringExtra("productJson");
        // Unchecked cast of the serialized extra; it is never read in buy-now mode, just like
        // productJson.
        cartIds = (List<Long>) getIntent().getSerializableExtra("cartIds");
        setViewModel(new ActivityOrderCommitVM());
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_order_commit));
        getBinding().setOrderVm(getViewModel());
        getBinding().titleBar.toolbar.setTitle("确认订单");
        setSupportActionBar(getBinding().titleBar.toolbar);
        getBinding().titleBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getBinding().layoutAddress.setOnClickListener(this);
        getBinding().rlSelectBankcard.setOnClickListener(this);
        getBinding().btnSubmmit.setOnClickListener(this);

        if (singleItem != null) {
            // Only in single mode does the view model report accepted quantities back through
            // numChanged.
            getViewModel().setSingleNumChangedListener(this);
            getBinding().numchange.setClickEvent();
            getBinding().numchange.setNumberChangeListener(new NumberChangeView.NumberChangeListener() {
                @Override
                public void onNumberChanged(int oldNum, int newNum) {
                    // Values below 1 are not sent; stepping down from 1 gives 0, and that change
                    // is dropped.
                    if (newNum < 1) return;
                    // The NumberChangeView travels with the request; singleItem itself changes
                    // only later, in numChanged.
                    getViewModel().updateSingleOrder(getBinding().numchange, singleItem.getProductId(), singleItem.getSkuId(), singleItem.getSkuProperties(), newNum);
                }
            });
            // The first check uses the quantity that came in the extra.
            getViewModel().checkSingleOrder(singleItem.getProductId(), singleItem.getSkuId(), singleItem.getSkuProperties(), singleItem.getNum());
        } else {
            getViewModel().checkShoppingCartOrder(productJson);
        }
    }

    @Override
    public void onClick(View v) {
        // Submitting uses singleItem's quantity as last accepted through numChanged, not the
        // number on screen while a check is still pending.
        if (v == getBinding().btnSubmmit) {
            if (singleItem != null) {
                getViewModel().createSingleOrder(singleItem.getProductId(), singleItem.getSkuId(), singleItem.getSkuProperties(), singleItem.getNum());
            } else {
                getViewModel().createShoppingCartOrder(productJson, cartIds);
            }
        } else {
            // Either address row: the chosen address comes back in onActivityResult.
            Intent intent = new Intent(this, AddressListActivity.class);
            intent.putExtra("action", "select");
            startActivityForResult(intent, SELECT_ADDRESS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 with data counts as a choice; backing out of the address list calls
        // nothing, so the address and freight stay as they were.
        if (requestCode == SELECT_ADDRESS && resultCode == 1 && data != null) {
            AddressModel addressModel = (AddressModel) data.getSerializableExtra("addressModel");
            // Freight depends on the products, so the active mode's JSON goes with the address; in
            // single mode it is rebuilt from singleItem so an accepted quantity change counts.
            getViewModel().caculate(singleItem != null ? singleProductJson() : productJson, addressModel);
        }
    }

    /**
     * The buy-now product in the product_json form that the freight calculation takes.
     */
    private String singleProductJson() {
        // For example product 5, sku 9, no properties and num 2 give
        // [{"product_id":5,"sku_id":9,"sku_properties":"","num":2}]; null properties become an
        // empty string rather than a missing key.
        JsonObject item = new JsonObject();
        item.addProperty("product_id", singleItem.getProductId());
        item.addProperty("sku_id", singleItem.getSkuId());
        item.addProperty("sku_properties", singleItem.getSkuProperties() == null ? "" : singleItem.getSkuProperties());
        item.addProperty("num", singleItem.getNum());
        JsonArray items = new JsonArray();
        items.add(item);
        return items.toString();
    }

    /**
     * The server accepted the new quantity, so submitting and the freight use it from now on.
     */
    @Override
    public void numChanged(OrderModel order) {
        singleItem.setNum(order.getNumTotal());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view model's subscriptions when the screen is destroyed.
        getViewModel().unsubscribe();
    }
}
