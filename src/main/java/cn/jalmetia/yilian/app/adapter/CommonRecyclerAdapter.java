/*
 * Plugs data-binding rows into BaseRecyclerViewAdapter's item hooks. onItemCreateViewHolder wraps
 * a binding from createBinding in a BindingHolder, and onItemBindViewHolder takes the item from
 * getItem and hands both to bindDate.
 */
package cn.jalmetia.yilian.app.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * BaseRecyclerViewAdapter whose item rows are data-binding layouts made by createBinding and
 * filled by bindDate.
 */
public abstract class CommonRecyclerAdapter<T, B extends ViewDataBinding> extends BaseRecyclerViewAdapter<T> {
    private final LayoutInflater inflater;

    public CommonRecyclerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public abstract B createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot);

    public abstract void bindDate(B binding, T item, int position);

    @Override
    public RecyclerView.ViewHolder onItemCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView can attach the row itself.
        return new BindingHolder<>(createBinding(inflater, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every item holder comes from onItemCreateViewHolder above.
        B binding = ((BindingHolder<B>) holder).binding;
        bindDate(binding, getItem(position), position);
        binding.executePendingBindings();
    }

    /**
     * Holds the binding of one row.
     */
    public static class BindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        /**
         * Package-private; BasicRecyclerAdapter in this package reads it directly.
         */
        final B binding;

        public BindingHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
