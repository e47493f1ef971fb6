/*
 * Builds one row per order item from a data-bound product layout, filling in price, title, spec
 * text and a quantity label. Each row is also styled by the item's status. A status of 1 gets one
 * text colour and hides the invalid image and text. Any other status uses another colour for price
 * and title and shows both invalid markers.
 */
package cn.jalmetia.yilian.app.templatetab.view.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.jalmetia.yilian.OrderProductBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.OrderItemModel;

import java.util.List;

public class OrderProductsAdapter extends BaseAdapter{

    /**
     * Holds only the binding of the row bound most recently, because each getView call reassigns
     * it before use.
     */
    OrderProductBinding binding;
    List<OrderItemModel> orderItems;
    LayoutInflater layoutInflater;
    Context context;

    public OrderProductsAdapter(List<OrderItemModel> orderItems, Context context) {
        this.orderItems = orderItems;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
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
        // A fresh row is inflated only when no convertView is passed. Its binding is kept in the
        // tag so recycled rows skip inflation.
        if (convertView == null) {
            binding = OrderProductBinding.inflate(layoutInflater);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        }
        binding = (OrderProductBinding) convertView.getTag();
        binding.setOrderItem(orderItems.get(position));
        binding.price.setText(""+"\uffe5" + orderItems.get(position).getPrice());
        binding.productTitle.setText("" + orderItems.get(position).getProductName());
        binding.spec.setText(orderItems.get(position).getSkuValuesText());
        // For example, an item whose num is 3 gets the label x3.
        binding.num.setText(""+"x"+ ""+orderItems.get(position).getNum());
        // Both branches set the colour of price and title and the visibility of both markers. This
        // stops a recycled row from keeping the previous item's styling.
        if (orderItems.get(position).getStatus() == 1){//状态有效

            binding.price.setTextColor(this.context.getResources().getColor(R.color.textgrey2));
            binding.productTitle.setTextColor(this.context.getResources().getColor(R.color.textgrey2));
            binding.invalidImage.setVisibility(View.GONE);
            binding.invalidText.setVisibility(View.GONE);
        }else{//状态无效
            binding.price.setTextColor(this.context.getResources().getColor(R.color.textgrey5));
            binding.productTitle.setTextColor(this.context.getResources().getColor(R.color.textgrey5));
            binding.invalidImage.setVisibility(View.VISIBLE);
            binding.invalidText.setVisibility(View.VISIBLE);

        }
        return convertView;
    }

}
