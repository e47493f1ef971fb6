/*
 * Static data binding adapters that turn layout attributes into setup calls on views. They set
 * click and load-more callbacks, load images with Glide, attach adapters, and drive refresh and
 * load-more state. The binding framework calls each adapter whenever its bound expression changes.
 * Adapters that share an attribute name are told apart by the type of their view parameter.
 */
package cn.jalmetia.yilian.app.utils.databinding;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;

import cn.jalmetia.yilian.app.adapter.BaseRecyclerViewAdapter;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.app.widget.EmptyView;
import cn.jalmetia.yilian.app.widget.LinearListView;
import cn.jalmetia.yilian.app.widget.LoadMoreListView;
import cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout;
import cn.jalmetia.yilian.app.widget.recyclerview.BaseRecyclerView;
import cn.jalmetia.yilian.app.widget.risenumber.RiseNumberTextView;

import com.bumptech.glide.Glide;

public class Converters {

    /**
     * The Runnable is wrapped in a new listener on every rebind. A null Runnable only fails when
     * the view is clicked.
     */
    @BindingAdapter("onClick")
    public static void bindOnClick(View view, final Runnable runnable) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runnable.run();
            }
        });
    }

    /**
     * Uses the application context, so the load is not tied to the lifecycle of the view's
     * activity. The error drawable shows on failure, and the holder drawable shows while loading.
     */
    @BindingAdapter({"imageUrl", "error", "holder"})
    public static void loadImage(ImageView view, String url, Drawable error, Drawable
            holder) {
        Glide.with(view.getContext().getApplicationContext()).load(url).error(error).placeholder
                (holder).into(view);
    }

    /**
     * Uses the view's own context and applies GlideCircleTransform before showing the image.
     */
    @BindingAdapter({"circleImageUrl", "error", "holder"})
    public static void loadCircleImage(ImageView view, String url, Drawable error, Drawable
            holder) {
        Glide.with(view.getContext()).load(url).transform(new GlideCircleTransform(view.getContext()))
                .error(error).placeholder(holder).into(view);
    }

    @BindingAdapter("emptyVM")
    public static void emptyVM(EmptyView emptyView, LoadingViewModel emptyVM) {
        emptyView.setViewModel(emptyVM);
    }

    /**
     * Each new value starts the view's number animation again.
     */
    @BindingAdapter("withNum")
    public static void withNum(RiseNumberTextView view, float num) {
        view.withNumber(num).start();
    }

    @BindingAdapter("adapter")
    public static void bindAdapter(LoadMoreListView view, ListAdapter adapter) {
        view.setAdapter(adapter);
    }

    /**
     * The Boolean value is ignored: any change in the bound value calls onLoadMoreComplete,
     * including a change to false.
     */
    @BindingAdapter("loadMoreComplete")
    public static void loadMoreComplete(LoadMoreListView view, Boolean complete) {
        view.onLoadMoreComplete();
    }

    @BindingAdapter("canLoadMore")
    public static void canLoadMore(LoadMoreListView view, boolean complete) {
        view.setCanLoadMore(complete);
    }

    @BindingAdapter("onLoadMore")
    public static void onLoadMore(LoadMoreListView view, final Runnable runnable) {
        view.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                runnable.run();
            }
        });
    }

    @BindingAdapter("onRefresh")
    public static void refresh(PullToRefreshLayout layout, final Runnable runnable) {
        layout.setRefresh(runnable);
    }

    /**
     * Any nonzero value starts an automatic refresh. A value of 0 does nothing and leaves a
     * refresh already running as it is.
     */
    @BindingAdapter("onAutoRefresh")
    public static void autoRefresh(PullToRefreshLayout layout, int isAutoLoad) {
        if (isAutoLoad != 0) {
            layout.autoRefresh();
        }
    }

    /**
     * As with loadMoreComplete, the bound value is ignored, and every change ends the refresh.
     */
    @BindingAdapter("refreshComplate")
    public static void refreshComplate(PullToRefreshLayout layout, Boolean isRefreshing) {
        layout.refreshComplete();
    }

    /**
     * Also bound to onLoadMore, like the LoadMoreListView adapter above; the framework picks this
     * one when the view is a BaseRecyclerView.
     */
    @BindingAdapter("onLoadMore")
    public static void loadMore(BaseRecyclerView view, final Runnable runnable) {
        view.setLoadmoreListenner(new BaseRecyclerView.LoadmoreListenner() {
            @Override
            public void loadMore() {
                runnable.run();
            }
        });
    }

    @BindingAdapter("adapter")
    public static void adapter(BaseRecyclerView view, BaseRecyclerViewAdapter adapter) {
        view.setAdapter(adapter);
    }

    /**
     * A null adapter is skipped, so the view keeps whatever adapter it already had.
     */
    @BindingAdapter("adapter")
    public static void adapter(LinearListView view, BaseAdapter adapter) {
        if (adapter != null) {
            view.setAdapter(adapter);
        }
    }

}
