/*
 * Read-only bottom-sheet dialog that shows a product's thumbnail, price, total stock and one row
 * per spec. The constructor builds the DialogPlus, binds the views, stores the context and then
 * runs initSpecs, which fills the header and attaches SpecAdapter. The adapter reads
 * product.getSpecs() on every call and draws each spec with a SpecSelectView. Closing is the only
 * action.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.ProductModel;
import cn.jalmetia.yilian.app.templatetab.model.SkuModel;
import cn.jalmetia.yilian.app.utils.tools.DeviceUtil;

import com.bumptech.glide.Glide;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.List;

public class SelectSpecOnlyShowDialog {

    @Bind(R.id.iv_icon) ImageView productIcon;
    @Bind(R.id.tv_product_inventory) TextView productInventory;
    @Bind(R.id.tv_product_price) TextView productPrice;
    @Bind(R.id.specLayout) ListView specLayout;

    private ProductModel product;

    DialogPlusBuilder builder;
    private DialogPlus dialogPlus;
    private Context context;


    public SelectSpecOnlyShowDialog(Context context, ProductModel product) {
        this.product = product;

        builder = DialogPlus.newDialog(context);
        builder.setContentHolder(new ViewHolder(R.layout.dialog_select_spec_only_show))
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setBackgroundColorResId(R.color.colorTransparent)
        ;
        if(product.hasSpecs()) {
            builder.setContentHeight(DeviceUtil.getScreenHeight(context)*2/3);
        }else{
            builder.setContentHeight(DeviceUtil.getScreenHeight(context)*1/2);
        }

        dialogPlus = builder.create();

        ButterKnife.bind(this, dialogPlus.getHolderView());

        // Must be set before initSpecs, which uses this field for strings, Glide and the row
        // views.
        this.context = context;

        initSpecs();
    }


    public void dismiss() {
        dialogPlus.dismiss();
    }

    public void show() {
        dialogPlus.show();
    }

    private void initSpecs() {

        List<SkuModel> sku = product.getSkus();

        // The list gets an adapter only when the product has SKUs; without any SKU it stays empty,
        // even though the adapter counts specs rather than SKUs.
        if (sku != null && !sku.isEmpty()) {
            this.specLayout.setAdapter(new SpecAdapter());
        }

        // Unlike the selectable dialog, the price is passed as a string, and the stock shown is
        // always the product total rather than a SKU's.
        productPrice.setText(String.format(context.getResources().getString(R.string.priceText), product.getPrice().toString()));
        Glide.with(context).load(product.getThumbnail()).placeholder(R.drawable.bg_layout_grey1).into(productIcon);
        productInventory.setText("库存" + product.getQuantity() + "件");
    }

    @OnClick(R.id.close)
    public void close() {
        dismiss();
    }

    public class SpecAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return product.getSpecs().size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new SpecSelectView is created for every row, so convertView is not reused.
            SpecSelectView view = new SpecSelectView(context);
            view.setValues(product.getSpecs().get(position));
            return view;
        }
    }



}
