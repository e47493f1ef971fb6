/*
 * Provides a RecyclerView that asks for more data when scrolling stops at the end of the list.
 * setAdapter attaches one scroll listener. Its onScrolled records the first and last visible
 * adapter positions for linear, grid or staggered layouts. Its onScrollStateChanged uses the
 * recorded last position, when the list goes idle, to call loadMore on the registered
 * LoadmoreListenner. Loading is gated by isLoadingMoreEnabled, isLoading and a one-shot
 * hasCompleted flag.
 */
package cn.jalmetia.yilian.app.widget.recyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;

public class BaseRecyclerView extends RecyclerView {

    private LoadmoreListenner loadmoreListenner;
    /**
     * Public and refreshed on every scroll event, so it holds the value from the most recent
     * onScrolled, not from the current layout.
     */
    public int firstVisibleItemPosition;
    private int lastVisibleItemPosition;
    private int mScrollState;
    /**
     * Buffer with one slot per span, allocated on the first staggered scroll and reused after
     * that.
     */
    private int[] mPositions;
    private OnScrollListener loadMoreScrollListener;

    private boolean isLoading = false;

    public boolean isLoadingMoreEnabled = true;
    private boolean hasCompleted = false;



    public BaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // resizing itself on item updates.
        setHasFixedSize(true);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Each adapter set replaces the scroll listener of the previous one.
        super.setAdapter(adapter);
        removeOnScrollListener(loadMoreScrollListener);
        // The new listener shares this view's fields, so flags such as isLoading and hasCompleted
        // carry over across adapter changes.
        addOnScrollListener(loadMoreScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mScrollState = newState;

                RecyclerView.LayoutManager mLayoutManager = recyclerView.getLayoutManager();
                int visibleItemCount = mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();

                // The last item must be visible while the list is idle. With 20 items, a last
                // visible position of 19 passes (19 >= 19) and 18 does not; an empty list fails
                // the first check.
                if (visibleItemCount > 0
                        && mScrollState == RecyclerView.SCROLL_STATE_IDLE
                        && (lastVisibleItemPosition >= totalItemCount - 1)
                        && isLoadingMoreEnabled
                        && !isLoading
                        ) {

                    // When hasCompleted is set, one idle-at-the-end event is used up clearing the
                    // flag instead of loading, and the next such event loads.
                    if (hasCompleted) {
                        hasCompleted = !hasCompleted;
                    } else {
                        if (loadmoreListenner != null) {
                            loadmoreListenner.loadMore();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                RecyclerView.LayoutManager mLayoutManager = recyclerView.getLayoutManager();

                // A null layout manager skips the update, and the positions keep their previous
                // values.
                if (mLayoutManager != null) {
                    if (mLayoutManager instanceof LinearLayoutManager) {
                        firstVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition();
                        lastVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
                    } else if (mLayoutManager instanceof GridLayoutManager) {
                        firstVisibleItemPosition = ((GridLayoutManager) mLayoutManager).findFirstVisibleItemPosition();
                        lastVisibleItemPosition = ((GridLayoutManager) mLayoutManager).findLastVisibleItemPosition();
                    } else if (mLayoutManager instanceof StaggeredGridLayoutManager) {
                        StaggeredGridLayoutManager mStaggeredGridLayoutManager = (StaggeredGridLayoutManager) mLayoutManager;

                        if (mPositions == null) {
                            mPositions = new int[mStaggeredGridLayoutManager.getSpanCount()];
                        }
                        // The first positions are reduced to a single value before the same buffer
                        // is overwritten by the last-positions call.
                        mStaggeredGridLayoutManager.findFirstVisibleItemPositions(mPositions);
                        firstVisibleItemPosition = getFirst(mPositions);

                        mStaggeredGridLayoutManager.findLastVisibleItemPositions(mPositions);
                        lastVisibleItemPosition = getLast(mPositions);
                    } else {
                        // Any other layout manager type fails on the first scroll, not when it is
                        // set.
                        throw new IllegalArgumentException("The layoutManager must be one of LinearLayoutManager, GridLayoutManager or StaggeredGridLayoutManager");
                    }
                }
            }
        });
    }

    public void setLoadmoreListenner(LoadmoreListenner loadmoreListenner) {
        this.loadmoreListenner = loadmoreListenner;
    }

    public interface LoadmoreListenner {
        void loadMore();
    }

    /**
     * Returns the smallest entry, for example 1 for {3, 1, 2}; the array must have at least one
     * slot, which a span count of one or more gives.
     */
    private int getFirst(int[] mPositions) {
        int first = mPositions[0];
        for (int position : mPositions) {
            if (position < first) {
                first = position;
            }
        }
        return first;
    }

    /**
     * Returns the largest entry, for example 7 for {5, 7, 6}, and this value is compared with the
     * item count to decide on loading more.
     */
    private int getLast(int[] mPositions) {
        int last = mPositions[0];
        for (int position : mPositions) {
            if (position > last) {
                last = position;
            }
        }
        return last;
    }


}
