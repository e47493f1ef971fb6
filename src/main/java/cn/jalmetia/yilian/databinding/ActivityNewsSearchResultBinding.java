/*
 * Binds the news search-result screen: a toolbar with search views, a pull-to-refresh layout
 * around a LoadMoreListView, and a container that includes an empty-state binding and a loading
 * binding. The constructor maps views into ten slots and calls invalidateAll. Each later change
 * sets a bit in mDirtyFlags: bits 0x1–0x8 track four observable fields of the view model, 0x10
 * marks a new view model and 0x20 marks the initial bind. On a rebind, executeBindings reads only
 * the model values whose bit groups are dirty, re-registers observers on them, and pushes the
 * results through the Converters helpers into the refresh layout and the list. It then hands the
 * same model to both included bindings and flushes them.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import cn.jalmetia.yilian.EmptyBinding;
import cn.jalmetia.yilian.R;

public class ActivityNewsSearchResultBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 2 (emptyContainer) includes layout_empty at index 4 and layout_loading at index 5;
        // indices 0–3 are the root, ptrLayout, emptyContainer and ptrListView, found through their
        // layout tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, new String[]{"layout_empty", "layout_loading"}, new int[]{4, 5}, new int[]{R.layout.layout_empty, R.layout.layout_loading});
        // Views found by id take indices 6–9: toolbar, searchLayout, tv_search and cancle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.searchLayout, 7);
        sViewsWithIds.put(R.id.tv_search, 8);
        sViewsWithIds.put(R.id.cancle, 9);
    }
    // views
    public final android.widget.TextView cancle;
    public final cn.jalmetia.yilian.app.widget.LoadMoreListView ptrListView;
    public final android.widget.RelativeLayout searchLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvSearch;
    // dirty flag
    private long mDirtyFlags = -1;
    private final android.widget.LinearLayout rootLayout;
    private final cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout ptrLayout;
    private final android.widget.FrameLayout emptyContainer;
    private final EmptyBinding emptyBinding;
    private final cn.jalmetia.yilian.databinding.LayoutLoadingBinding loadingBinding;

    public ActivityNewsSearchResultBinding(DataBindingComponent bindingComponent, View root) {
        // Four observable slots: 0 refreshComplate, 1 canLoadMore, 2 loadMoreComplete, 3
        // ptrAutoRefresh, matching the cases in onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cancle = (android.widget.TextView) bindings[9];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each tagged view has its tag cleared once it has been mapped.
        this.rootLayout.setTag(null);
        this.ptrLayout = (cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout) bindings[1];
        this.ptrLayout.setTag(null);
        this.emptyContainer = (android.widget.FrameLayout) bindings[2];
        this.emptyContainer.setTag(null);
        this.emptyBinding = (EmptyBinding) bindings[4];
        this.loadingBinding = (cn.jalmetia.yilian.databinding.LayoutLoadingBinding) bindings[5];
        this.ptrListView = (cn.jalmetia.yilian.app.widget.LoadMoreListView) bindings[3];
        this.ptrListView.setTag(null);
        this.searchLayout = (android.widget.RelativeLayout) bindings[7];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[6];
        this.tvSearch = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the initial-bind bit, and every mask in executeBindings includes it, so the
            // first pass reads and applies every value.
            mDirtyFlags = 0x20L;
        }
        // The two included bindings keep separate dirty state and must be invalidated and queried
        // on their own.
        emptyBinding.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any local bit is set or either included binding has work left; the empty binding
     * is checked first and short-circuits.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 24 is the view-model variable; any other id is rejected with false so the caller knows it
     * wasn't applied.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 24:
                setViewModel((cn.jalmetia.yilian.app.templatetab.view.news.viewmodel.ActivityNewsSearchResultVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cn.jalmetia.yilian.app.templatetab.view.news.viewmodel.ActivityNewsSearchResultVM ViewModel) {
        // The field is written before the flag, so the rebind this schedules sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every group mask, so a new model re-reads all four observables and
            // re-sets the adapter, runnables and included models.
            mDirtyFlags |= 0x10L;
        }
        // Tells anyone observing this binding that variable 24 changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public cn.jalmetia.yilian.app.templatetab.view.news.viewmodel.ActivityNewsSearchResultVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each slot maps to one dirty bit
        // via its handler.
        switch (localFieldId) {
            case 0:
                return onChangeRefreshCompl((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeCanLoadMoreV((android.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeLoadMoreComp((android.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangePtrAutoRefre((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a whole-value change of the observable, marks bit 0x1; other field ids are
     * ignored and return false.
     */
    private boolean onChangeRefreshCompl(android.databinding.ObservableBoolean RefreshComplateViewM, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same scheme as the handler above, for slot 1 and bit 0x2.
     */
    private boolean onChangeCanLoadMoreV(android.databinding.ObservableBoolean CanLoadMoreViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same scheme for slot 2 and bit 0x4.
     */
    private boolean onChangeLoadMoreComp(android.databinding.ObservableBoolean LoadMoreCompleteViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same scheme for slot 3 and bit 0x8.
     */
    private boolean onChangePtrAutoRefre(android.databinding.ObservableInt PtrAutoRefreshViewMo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock so that changes arriving during the
        // bind start a new pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.Runnable javaLangRunnableView = null;
        ArrayAdapter adapterViewModel = null;
        java.lang.Runnable loadmoreViewModel = null;
        boolean refreshComplateViewM = false;
        // Read once into a local so a concurrent setViewModel can't change the model halfway
        // through this pass.
        cn.jalmetia.yilian.app.templatetab.view.news.viewmodel.ActivityNewsSearchResultVM viewModel = mViewModel;
        boolean canLoadMoreViewModel = false;
        boolean loadMoreCompleteView = false;
        int ptrAutoRefreshViewMo = 0;
        android.databinding.ObservableBoolean refreshComplateViewM1 = null;
        android.databinding.ObservableBoolean canLoadMoreViewModel1 = null;
        android.databinding.ObservableBoolean loadMoreCompleteView1 = null;
        android.databinding.ObservableInt ptrAutoRefreshViewMo1 = null;

        // 0x3f covers all six bits; when nothing is dirty, every read is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the refreshComplate bit plus the model and initial bits, so this value is
            // re-read when it changes or when the whole model changes.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshComplate
                        refreshComplateViewM1 = viewModel.refreshComplate;
                    }
                    // Called even when the observable is null: a null argument drops the old
                    // listener, so a replaced model's field stops triggering rebinds.
                    updateRegistration(0, refreshComplateViewM1);


                    // With a null model or field, the value stays at its default of false.
                    if (refreshComplateViewM1 != null) {
                        // read viewModel.refreshComplate.get()
                        refreshComplateViewM = refreshComplateViewM1.get();
                    }
            }
            // For example, if only canLoadMore flips, the flags are 0x2: only 0x32 matches, so
            // just Converters.canLoadMore runs further down.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canLoadMore
                        canLoadMoreViewModel1 = viewModel.canLoadMore;
                    }
                    updateRegistration(1, canLoadMoreViewModel1);


                    if (canLoadMoreViewModel1 != null) {
                        // read viewModel.canLoadMore.get()
                        canLoadMoreViewModel = canLoadMoreViewModel1.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadMoreComplete
                        loadMoreCompleteView1 = viewModel.loadMoreComplete;
                    }
                    updateRegistration(2, loadMoreCompleteView1);


                    if (loadMoreCompleteView1 != null) {
                        // read viewModel.loadMoreComplete.get()
                        loadMoreCompleteView = loadMoreCompleteView1.get();
                    }
            }
            // These values are not observables, so they are refreshed only when the model changes
            // or on the initial bind.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::refresh
                        javaLangRunnableView = (((mJavaLangRunnableVie == null) ? (mJavaLangRunnableVie = new RunnableImpl()) : mJavaLangRunnableVie).setValue(viewModel));
                        // read viewModel.adapter
                        adapterViewModel = viewModel.getAdapter();
                        // read viewModel.loadmore
                        loadmoreViewModel = viewModel.loadmore;
                    }
            }
            // With a null model, ptrAutoRefreshViewMo stays 0 and that 0 is still passed to
            // Converters.autoRefresh.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ptrAutoRefresh
                        ptrAutoRefreshViewMo1 = viewModel.ptrAutoRefresh;
                    }
                    updateRegistration(3, ptrAutoRefreshViewMo1);


                    if (ptrAutoRefreshViewMo1 != null) {
                        // read viewModel.ptrAutoRefresh.get()
                        ptrAutoRefreshViewMo = ptrAutoRefreshViewMo1.get();
                    }
            }
        }
        // Each apply block uses the same mask as its read block, so a view is only touched when
        // its source value was read in this pass.
        if ((dirtyFlags & 0x38L) != 0) {

            cn.jalmetia.yilian.app.utils.databinding.Converters.autoRefresh(this.ptrLayout, ptrAutoRefreshViewMo);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // javaLangRunnableView is null when the model is null, because RunnableImpl.setValue
            // returns null in that case.
            cn.jalmetia.yilian.app.utils.databinding.Converters.refresh(this.ptrLayout, javaLangRunnableView);
            // Both included bindings get the same model object as this binding.
            this.emptyBinding.setModel(viewModel);
            this.loadingBinding.setModel(viewModel);
            cn.jalmetia.yilian.app.utils.databinding.Converters.bindAdapter(this.ptrListView, adapterViewModel);
            cn.jalmetia.yilian.app.utils.databinding.Converters.onLoadMore(this.ptrListView, loadmoreViewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            cn.jalmetia.yilian.app.utils.databinding.Converters.refreshComplate(this.ptrLayout, refreshComplateViewM);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            cn.jalmetia.yilian.app.utils.databinding.Converters.canLoadMore(this.ptrListView, canLoadMoreViewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            cn.jalmetia.yilian.app.utils.databinding.Converters.loadMoreComplete(this.ptrListView, loadMoreCompleteView);
        }
        // Flushed after setModel so the included views show the new model in this same pass.
        emptyBinding.executePendingBindings();
        loadingBinding.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable{
        private cn.jalmetia.yilian.app.templatetab.view.news.viewmodel.ActivityNewsSearchResultVM value;
        public RunnableImpl setValue(cn.jalmetia.yilian.app.templatetab.view.news.viewmodel.ActivityNewsSearchResultVM value) {
            this.value = value;
            // Returning null for a null model means no runnable is handed on, so run is never
            // given a null target through this path.
            return value == null ? null : this;
        }

        @Override
        public void run() {
            value.refresh();
        }
    };
    /**
     * Created lazily on the first bind that has a non-null model.
     */
    private RunnableImpl mJavaLangRunnableVie;
    private cn.jalmetia.yilian.app.templatetab.view.news.viewmodel.ActivityNewsSearchResultVM mViewModel;

    public static ActivityNewsSearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewsSearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityNewsSearchResultBinding)DataBindingUtil.inflate(inflater, R.layout.activity_news_search_result, root, attachToRoot, bindingComponent);
    }
    public static ActivityNewsSearchResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewsSearchResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_news_search_result, null, false), bindingComponent);
    }
    public static ActivityNewsSearchResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewsSearchResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root view of activity_news_search_result carries this tag; any other view
        // throws before its slots are mapped.
        if (!"layout/activity_news_search_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewsSearchResultBinding(bindingComponent, view);
    }
}
