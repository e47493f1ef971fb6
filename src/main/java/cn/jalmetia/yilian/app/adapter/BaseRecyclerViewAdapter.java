/*
 * Base RecyclerView adapter that holds a list of items and, while canLoadMore is true, appends one
 * extra footer row after them. Subclasses create and bind only the item rows through
 * onItemCreateViewHolder and onItemBindViewHolder. The footer is counted in getItemCount and
 * reported as TYPE_FOOTER at the last position. Turning the footer on or off notifies an optional
 * listener, for example so that a grid can adjust span sizes, and then refreshes the whole list.
 */
package cn.jalmetia.yilian.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Footer rows use view type 1. getBaseItemViewType returns 0 by default, so subclasses that
     * override it should avoid 1 while the footer is shown.
     */
    public static final int TYPE_FOOTER = 1;
    protected static final int TYPE_ITEM = 0;
    private List<T> dateList = new ArrayList<>();
    private boolean canLoadMore;
    OnNotifySpanSizeListenner onNotifySpanSizeListenner;

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        if (onNotifySpanSizeListenner != null) {
            onNotifySpanSizeListenner.onNotifySpanSize(canLoadMore);
        }
        notifyDataSetChanged();
    }

    public boolean isCanLoadMore() {
        return canLoadMore;
    }

    public void addAll(List<T> lists) {
        dateList.addAll(lists);
        notifyDataSetChanged();
    }

    public List<T> getAllLsit() {
        return dateList;
    }

    /**
     * Does not notify the RecyclerView; the caller must call addAll or notify the adapter
     * afterwards.
     */
    public void clear() {
        dateList.clear();
    }

    /**
     * Returns null for any position outside the list, including the footer position.
     */
    public T getItem(int position) {
        if (position >= 0 && position < dateList.size()) {
            return dateList.get(position);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        if (canLoadMore) {
            // Example: with 5 items and canLoadMore true, getItemCount is 6, so position 5 is the
            // footer and positions 0 to 4 are items.
            return position + 1 == getItemCount() ? TYPE_FOOTER : getBaseItemViewType(position);
        } else {
            return getBaseItemViewType(position);
        }
    }

    protected int getBaseItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (canLoadMore) {
            if (viewType == TYPE_FOOTER) {
                // The view is inflated without a parent, so full-width, wrap-height layout params
                // are set explicitly.
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_load_more_footer, null);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new FooterViewHolder(view);
            } else {
                holder = onItemCreateViewHolder(parent, viewType);
            }
        } else {
            holder = onItemCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    public abstract void onItemBindViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onItemCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer is never bound. Item positions equal list indices because the footer is
        // always last.
        if (!(holder instanceof BaseRecyclerViewAdapter.FooterViewHolder)) {
            onItemBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return canLoadMore ? dateList.size() + 1 : dateList.size();
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View view) {
            super(view);
        }
    }

    public void setOnNotifySpanSizeListenner(OnNotifySpanSizeListenner onNotifySpanSizeListenner) {
        this.onNotifySpanSizeListenner = onNotifySpanSizeListenner;
    }

    public interface OnNotifySpanSizeListenner {
        void onNotifySpanSize(boolean canLoadMore);
    }
}
