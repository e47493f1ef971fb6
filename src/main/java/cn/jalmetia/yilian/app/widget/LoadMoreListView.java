/*
 * Runs infinite scrolling for a ListView by acting as its own scroll listener. Scrolling to the
 * last row, or coming to rest there, calls loadMore. loadMore fires the listener once, adds the
 * footer, and blocks further calls until onLoadMoreComplete clears the loading flag and removes
 * the footer. Nothing loads until setCanLoadMore(true) is called, and the caller sets it back to
 * false when no pages are left.
 */
package cn.jalmetia.yilian.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView that asks its listener for the next page when the last row comes into view, while
 * more can be loaded; a footer row says so until onLoadMoreComplete.
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Starts false, so the list never asks for more until a caller enables it.
     */
    private boolean canLoadMore;
    /**
     * True from the load request until onLoadMoreComplete. This keeps the repeated onScroll calls
     * from firing the listener more than once.
     */
    private boolean loading;
    /**
     * Remembers whether the last scroll event reached the end, for use when scrolling stops.
     */
    private boolean atEnd;
    private final TextView footer;

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        // 12 dp converted to pixels; at density 2.0 this is 24 px.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        footer.setPadding(pad, pad, pad, pad);
        footer.setText("加载中...");
        // The view registers itself as its scroll listener, so another listener set on it later
        // would replace this logic.
        setOnScrollListener(this);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /**
     * Must be called after every load, even a failed one. Until then, loading stays true and no
     * further page is requested.
     */
    public void onLoadMoreComplete() {
        loading = false;
        removeFooterView(footer);
    }

    /** Also loads when the list comes to rest at its end after more became loadable. */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && atEnd) {
            loadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, first 5, visible 6 and total 11 gives 11 >= 11, so the end is reached. An
        // empty list (total 0) never counts as at the end. Once the footer is added, it is part of
        // the total.
        atEnd = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
        if (atEnd) {
            loadMore();
        }
    }

    private void loadMore() {
        // All three must hold: loading is enabled, no request is in flight, and a listener is set.
        // Otherwise the call does nothing.
        if (canLoadMore && !loading && onLoadMoreListener != null) {
            loading = true;
            // The footer is added with no data and as not selectable, so taps on it are ignored.
            addFooterView(footer, null, false);
            onLoadMoreListener.onLoadMore();
        }
    }
}
