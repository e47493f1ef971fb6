/*
 * Shows a list of cart items from layout_invalid_cart, with a clear control. Items are rendered
 * through a CommonListAdapter that inflates ItemCartInvalidBinding and binds each CartItemModel as
 * the cart variable. A click on the clear view only notifies OnClearListenner, so emptying the
 * list is left to the caller through clear.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.jalmetia.yilian.ItemCartInvalidBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.adapter.CommonListAdapter;
import cn.jalmetia.yilian.app.templatetab.model.CartItemModel;
import cn.jalmetia.yilian.app.widget.LinearListView;

import java.util.List;

public class InvalidCartView extends LinearLayout {
    OnClearListenner onClearListenner;
    CommonListAdapter<CartItemModel, ItemCartInvalidBinding> invalidAdapter;
    public InvalidCartView(Context context) {
        super(context);
        LayoutInflater inflater =LayoutInflater.from(context);
        // Inflating with this view as the root attaches the layout's views as children of this
        // view.
        View v = inflater.inflate(R.layout.layout_invalid_cart,this);
        LinearListView listView = (LinearListView)v.findViewById(R.id.listView);

        invalidAdapter = new CommonListAdapter<CartItemModel, ItemCartInvalidBinding>(context) {
            @Override
            public ItemCartInvalidBinding createBinding(LayoutInflater inflate) {
                return ItemCartInvalidBinding.inflate(inflate);
            }

            @Override
            public void bindDate(ItemCartInvalidBinding binding, CartItemModel model, int position) {
                binding.setCart(model);
            }

        };
        // The list is a LinearListView fed by the adapter, so items are laid out as children
        // rather than in a scrolling list.
        listView.setAdapter(invalidAdapter);


        v.findViewById(R.id.clear).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != onClearListenner){
                    onClearListenner.onClear();
                }

            }
        });
    }

    public void setOnClearListenner(OnClearListenner onClearListenner) {
        this.onClearListenner = onClearListenner;
    }

    public void setCarts(List<CartItemModel> cartItemList){
        // Items are added to whatever the adapter already holds, so clear must be called first to
        // replace the list.
        invalidAdapter.addAll(cartItemList);
    }

    public void clear(){
        invalidAdapter.clear();
    }


    public interface OnClearListenner{
        void onClear();
    }
}
