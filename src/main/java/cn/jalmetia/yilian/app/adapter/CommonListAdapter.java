/*
 * An ArrayAdapter subclass whose items live in ArrayAdapter's own store; subclasses supply the row
 * binding and how an item fills it.
 */
package cn.jalmetia.yilian.app.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

/**
 * ArrayAdapter whose rows are data-binding layouts: a row is inflated once through createBinding,
 * kept as the view's tag, and filled again by bindDate on every getView.
 */
public abstract class CommonListAdapter<T, B extends ViewDataBinding> extends ArrayAdapter<T> {

    public CommonListAdapter(Context context) {
        // The resource is 0 because getView never uses ArrayAdapter's own row inflation.
        super(context, 0);
    }

    public abstract B createBinding(LayoutInflater inflater);

    public abstract void bindDate(B binding, T item, int position);

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        B binding;
        if (convertView == null) {
            binding = createBinding(LayoutInflater.from(getContext()));
            convertView = binding.getRoot();
            // The tag must stay the binding: the recycle branch casts it straight back, and any
            // other tag throws ClassCastException.
            convertView.setTag(binding);
        } else {
            binding = (B) convertView.getTag();
        }
        bindDate(binding, getItem(position), position);
        // Runs the bindings before the row is returned, so the row shows this item at once.
        binding.executePendingBindings();
        return convertView;
    }
}
