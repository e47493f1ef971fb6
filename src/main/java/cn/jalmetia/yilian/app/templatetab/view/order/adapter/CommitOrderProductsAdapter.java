/*
 * Feeds a list of order items into rows built from a data-bound product layout, one row per item.
 * A flag fixed at construction shows or removes the quantity view on every row.
 */
package cn.jalmetia.yilian.app.templatetab.view.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.jalmetia.yilian.CommitOrderProductBinding;
import cn.jalmetia.yilian.app.templatetab.model.OrderItemModel;

import java.util.List;

public class CommitOrderProductsAdapter extends BaseAdapter{

    List<OrderItemModel> orderItems;
    Context context;
    boolean isNumVisible= true;

    public CommitOrderProductsAdapter(List<OrderItemModel> orderItems, Context context,boolean isNumVisible) {
        this.orderItems = orderItems;
        this.context = context;
        this.isNumVisible = isNumVisible;
    }

    @Override
    public int getCount() {
        return orderItems.size();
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
        // A new row is inflated only when no recycled view is offered. Its binding is stored as
        // the view's tag so later calls can reuse it without inflating again.
        if (convertView == null) {
            CommitOrderProductBinding binding = CommitOrderProductBinding.inflate(LayoutInflater.from(context));
            convertView = binding.getRoot();
            convertView.setTag(binding);
        }
        CommitOrderProductBinding binding = (CommitOrderProductBinding) convertView.getTag();
        binding.setOrderItem(orderItems.get(position));
        // Visibility is set in both branches so that a recycled row never keeps the quantity
        // visibility left by an earlier bind. GONE also frees the space the view took.
        if (isNumVisible){
            binding.num.setVisibility(View.VISIBLE);
        }else {
            binding.num.setVisibility(View.GONE);
        }

        return convertView;
    }

}
