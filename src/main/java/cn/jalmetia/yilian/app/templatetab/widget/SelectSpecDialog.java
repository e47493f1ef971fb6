/*
 * Bottom-sheet dialog where the user picks a product's spec values and a quantity before adding it
 * to the cart or buying it. The constructor builds the DialogPlus, binds the views and fills them
 * through initSpecs. SpecLayout reports each selection to updateSpec, which turns the chosen
 * values into a properties key, looks up the matching SKU and refreshes price, stock and quantity.
 * The action field is shared by the caller, show, the click handlers and the dismiss listener: the
 * caller sets NONE, ADDCART or BUYNOW to pick the buttons, a confirm click switches it to
 * ADDCARTACTION or BUYNOWACTION, and dismissing then reports the SKU and quantity and runs the
 * matching callback.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.ProductModel;
import cn.jalmetia.yilian.app.templatetab.model.SkuModel;
import cn.jalmetia.yilian.app.templatetab.model.SpecValueModel;
import cn.jalmetia.yilian.app.utils.tools.DeviceUtil;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.widget.CustomViewSwitcher;

import com.bumptech.glide.Glide;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.LinkedHashMap;
import java.util.Map;

public class SelectSpecDialog {

    @Bind(R.id.iv_icon) ImageView productIcon;
    @Bind(R.id.tv_product_spec_info) TextView productSpecInfo;
    @Bind(R.id.tv_product_inventory) TextView productInventory;
    @Bind(R.id.tv_product_price) TextView productPrice;
    //规格怎么选
    @Bind(R.id.specLayout) SpecLayout specLayout;
    @Bind(R.id.numchange) NumberChangeView numChangeView;
    @Bind(R.id.btnSwitcher) CustomViewSwitcher btnSwitcher;
    @Bind(R.id.invalid_desc) Button invalidButton;

    /**
     * NONE, ADDCART and BUYNOW come from the caller through setAction and pick the buttons in
     * show; ADDCARTACTION and BUYNOWACTION are set only by clickAddCart and clickBuyNow and tell
     * the dismiss listener which callback to run.
     */
    public static final int NONE = 1;
    public static final int ADDCART = 2;
    public static final int ADDCARTACTION = 3;
    public static final int BUYNOW = 4;
    public static final int BUYNOWACTION = 5;
    /**
     * Holds {starting quantity, stock} as computed by getInventory while the dialog is built.
     */
    public int[] inventory;
    private int action;
    private SkuModel skuModel;
    /**
     * Maps spec id to chosen value; it is replaced on each selection by the map from SpecLayout
     * and read by getProperties.
     */
    private   Map<Long, SpecValueModel> selectSkuMap = new LinkedHashMap<>();
    private OnProductSpecsListener onProductSpecsListener;
    private ProductModel productModel;
    DialogPlusBuilder builder;
    private DialogPlus dialogPlus;
    private View view;
    private Context context;

    /**
     * Upper bound for the quantity picker: the matched SKU's stock, or the whole product's stock
     * while no SKU is matched.
     */
    private int getSkuQuantity() {
        return skuModel == null ? productModel.getQuantity() : skuModel.getQuantity();
    }

    private int getSkuMin() {
        //TODO min number
        return 1;
    }

    public SelectSpecDialog(Context context, final OnProductSpecsListener listener, final ProductModel product) {

        this.onProductSpecsListener = listener;
        this.productModel = product;
        this.context = context;
        builder = DialogPlus.newDialog(context);
        builder.setContentHolder(new ViewHolder(R.layout.dialog_select_spec))
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setBackgroundColorResId(R.color.colorTransparent)
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {

                        // The result is reported only when the product has no specs or every spec
                        // has a value, so closing with a partial selection reports nothing;
                        // closing with a full selection still reports SKU and number even if no
                        // button was pressed.
                        if (!product.hasSpecs() || (product.hasSpecs() && specLayout.getUnSelectedSpecList().isEmpty())) {
                            //回传选择的sku和数量
                            skuModel = specLayout.getSku();
                            onProductSpecsListener.onSpecSelectedInDialog(skuModel, numChangeView.getNum());
                            // Only the two ACTION values lead to a callback; after close() the
                            // action keeps the caller's value, so neither the cart nor the buy
                            // callback runs.
                            switch (action) {
                                case ADDCARTACTION:
                                    listener.onAddCartInDialog();
                                    break;
                                case BUYNOWACTION:
                                    listener.onBuyNowInDialog();
                                    break;
                            }
                        }
                    }
                })
        ;
        // Integer arithmetic: on a 1920-pixel screen this gives 1280 with specs and 960 without.
        if(product.hasSpecs()) {
            builder.setContentHeight(DeviceUtil.getScreenHeight(context)*2/3);
        }else{
            builder.setContentHeight(DeviceUtil.getScreenHeight(context)*1/2);
        }
        dialogPlus = builder.create();
        view = dialogPlus.getHolderView();
        // Binding must follow create(), since the holder view exists only after it, and must come
        // before any use of the bound fields below.
        ButterKnife.bind(SelectSpecDialog.this,view);
        numChangeView.setClickEvent();
        numChangeView.setNumberChangeListener(new NumberChangeView.NumberChangeListener() {
            @Override
            public void onNumberChanged(int oldNum, int newNum) {
                // Values below 1 or above the current stock return early without calling complate;
                // with stock 5, going from 5 to 6 stops here.
                if (newNum < getSkuMin() || newNum > getSkuQuantity()) {
                    return;
                }
                numChangeView.complate();
            }
        });

        initSpecs();

    }

    /**
     * The context itself is cast to the listener, so it must implement OnProductSpecsListener or
     * the cast throws ClassCastException.
     */
    public SelectSpecDialog(Context context, ProductModel product) {
        this(context, (OnProductSpecsListener) context, product);
    }

    public void dismiss() {
        dialogPlus.dismiss();
    }

    public void show() {
        // Stock is checked first, so an out-of-stock product shows its notice on child 2 whatever
        // its status. Status 1 then picks child 1 for NONE or child 0 for ADDCART and BUYNOW, and
        // any other status shows child 2 with the off-shelf notice.
        if (!productModel.hasInvertroy()) {
            btnSwitcher.setDisplayedChild(2);
            invalidButton.setText("暂且无货");

        } else if(productModel.getStatus() == 1){
            switch (getAction()) {
                case NONE:
                    btnSwitcher.setDisplayedChild(1);
                    break;
                case ADDCART:
                case BUYNOW:
                    btnSwitcher.setDisplayedChild(0);
                    break;
            }
        }else{
            btnSwitcher.setDisplayedChild(2);
            invalidButton.setText("商品已下架");
        }
        dialogPlus.show();
    }

    private void initSpecs() {
        if (!productModel.hasSpecs()) {
            //jump over
            productSpecInfo.setVisibility(View.INVISIBLE);
        } else {
            productSpecInfo.setVisibility(View.VISIBLE);
            specLayout.setSpecDate(productModel.getSkus(), productModel.getSpecs(), new SpecLayout.Listenner() {
                @Override
                public void specSelected(int oldSkuId, int skuId) {
                    updateSpec(oldSkuId, skuId);
                }

                @Override
                public void updateSpecInfo() {
                    productSpecInfo.setText(specLayout.getSpecInfo());
                }
            });
            productSpecInfo.setText(specLayout.getSpecInfo());
        }

        Glide.with(context).load(productModel.getThumbnail()).placeholder(R.drawable.bg_layout_grey1).into(productIcon);
        productPrice.setText(String.format(context.getString(R.string.priceText), productModel.getPrice()));
        // skuModel is still null here, so the values come from the product: stock 5 gives {1, 5},
        // stock 0 gives {0, 0}.
        inventory = getInventory(skuModel);
        numChangeView.setNum(inventory[0]);
        productInventory.setText("库存" + inventory[1] + "件");
    }

    public int[] getInventory(SkuModel skuModel) {
        int[] tempInventory= new int[2];
        if (skuModel != null) {
            tempInventory[0] = Math.min(skuModel.getQuantity(), 1);
            tempInventory[1] = skuModel.getQuantity();
        } else {
            tempInventory[0] = Math.min(productModel.getQuantity(), 1);
            tempInventory[1] = productModel.getQuantity();
        }
        return tempInventory;
    }

    private void updateSpec(int oldSkuId, int skuId) {
        selectSkuMap = specLayout.getSelectedSpecMap();
        // When no SKU matches the properties key, price, stock and quantity keep their previous
        // values.
        skuModel = productModel.getSkuByProperties(getProperties());
        if (null != skuModel) {
            // Overwrites the product model's price with the SKU price, so later reads of
            // productModel.getPrice() return it.
            productModel.setPrice(skuModel.getPrice());
            productPrice.setText(String.format(context.getString(R.string.priceText), productModel.getPrice()));
            int[] tempInventory = getInventory(skuModel);
            productInventory.setText("库存" + tempInventory[1] + "件");
            // Only lowers the quantity: with 3 chosen and a SKU stock of 2 it becomes 2, while a
            // larger stock leaves 3 as it is.
            if (numChangeView.getNum() > tempInventory[1]) {
                numChangeView.setNum(tempInventory[1]);
            }
        }
    }

    @OnClick(R.id.bt_ok)
    public void clickDone() {
        // Sends the single confirm button to the handler for the caller's chosen mode; for NONE
        // nothing happens.
        switch (action) {
            case ADDCART:
                clickAddCart();
                break;
            case BUYNOW:
                clickBuyNow();
                break;
        }

    }

    @OnClick(R.id.addShopCart)
    public void clickAddCart() {
        // With specs still unselected the dialog stays open and toasts the spec info text;
        // otherwise the action is recorded before dismiss so the dismiss listener can read it.
        if (productModel.hasSpecs() && !specLayout.getUnSelectedSpecList().isEmpty()) {
            //尚未选择规格
            ToastUtil.showToast(context, specLayout.getSpecInfo());
            return;
        }
        action = ADDCARTACTION;
        dismiss();

    }

    @OnClick(R.id.checkOut)
    public void clickBuyNow() {
        if (productModel.hasSpecs() && !specLayout.getUnSelectedSpecList().isEmpty()) {
            //尚未选择规格
            ToastUtil.showToast(context, specLayout.getSpecInfo());
            return;
        }
        action = BUYNOWACTION;
        dismiss();
    }

    @OnClick(R.id.close)
    public void close() {
        dismiss();
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public interface OnProductSpecsListener {
        void onSpecSelectedInDialog(SkuModel skuModel,int num);

        void onAddCartInDialog();

        void onBuyNowInDialog();
    }

    /**
     * Builds "specId:valueId" pairs joined by semicolons in the map's iteration order and trims
     * the last semicolon; for example, {3 → value 7, 5 → value 9} gives "3:7;5:9".
     */
    public String getProperties() {
        StringBuilder properties = new StringBuilder();
        for (Map.Entry<Long, SpecValueModel> entry : selectSkuMap.entrySet()) {
            properties.append(entry.getKey()).append(":").append(entry.getValue().getId()).append(";");
        }
        return properties.deleteCharAt(properties.length() - 1).toString();
    }
}
