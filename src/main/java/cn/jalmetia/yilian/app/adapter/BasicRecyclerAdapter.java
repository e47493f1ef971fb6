/*
 * Keeps its own item list and turns each position into a data-binding row. onCreateViewHolder
 * wraps a new binding from createBinding in CommonRecyclerAdapter.BindingHolder, and
 * onBindViewHolder fills it through bindDate.
 */
package cn.jalmetia.yilian.app.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain RecyclerView adapter over a list, with data-binding rows; it has no footer of its own, as
 * Paginate adds the loading row.
 */
public abstract class BasicRecyclerAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Owned by the adapter. Only addAll and clear change it, and its size is the item count.
     */
    private final List<T> list = new ArrayList<>();

    public BasicRecyclerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public abstract B createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);

    public abstract void bindDate(B binding, T item, int position);

    public void addAll(List<T> items) {
        // Appends after the existing items; a null list throws NullPointerException before any
        // notify.
        list.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Does not notify the view; callers refresh it afterwards.
     */
    public void clear() {
        list.clear();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonRecyclerAdapter.BindingHolder<>(createBinding(inflater, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        B binding = ((CommonRecyclerAdapter.BindingHolder<B>) holder).binding;
        bindDate(binding, list.get(position), position);
        // Applies the new values now rather than on the next frame, so a recycled row never shows
        // its old item.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
