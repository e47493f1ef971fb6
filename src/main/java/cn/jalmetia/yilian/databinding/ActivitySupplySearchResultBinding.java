/*
 * Connects the supply search result layout to an ActivitySupplySearchResultVM, pushing the view
 * model's refresh and load-more state into a pull-to-refresh layout and a load-more list. The
 * constructor maps the inflated view tree into fields once, and its call to invalidateAll marks
 * everything dirty so the first executeBindings pass writes every value. Setting the view model,
 * or a change in any of its four observed fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, and re-reads and re-applies only
 * the groups whose bits are set. The two included layouts, empty and loading, receive the same
 * view model and are flushed at the end of every pass.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmetia.yilian.EmptyBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.ActivitySupplySearchResultVM;
import cn.jalmetia.yilian.app.widget.LoadMoreListView;
import cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout;

public class ActivitySupplySearchResultBinding extends ViewDataBinding {

    /**
     * Describes the included layouts: the view in binding slot 2 (the FrameLayout) hosts
     * layout_empty and layout_loading, whose bindings land in slots 4 and 5 of the 10-slot array
     * that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2,
            new String[] {"layout_empty", "layout_loading"},
            new int[] {4, 5},
            new int[] {R.layout.layout_empty, R.layout.layout_loading});
        // Views that have an id but no binding expression get slots 6 to 9; they are only exposed
        // as public fields and never written by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.searchLayout, 7);
        sViewsWithIds.put(R.id.tv_search, 8);
        sViewsWithIds.put(R.id.cancle, 9);
    }
    // views
    public final TextView cancle;
    public final LoadMoreListView ptrListView;
    public final RelativeLayout searchLayout;
    public final Toolbar toolbar;
    public final TextView tvSearch;
    // variables
    private ActivitySupplySearchResultVM mViewModel;
    // listeners
    private RunnableImpl mRefreshRunnable;
    /**
     * Starts with every bit set, so the binding counts as pending from creation until
     * invalidateAll narrows it to the full-refresh bit 0x20.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;
    private final PullToRefreshLayout mPtrLayout;
    private final FrameLayout mFrameLayout;
    private final EmptyBinding mEmptyView;
    private final LayoutLoadingBinding mLoadingView;
    public ActivitySupplySearchResultBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of local observable slots, matching the ids 0 to 3 handled in
        // onFieldChange and passed to updateRegistration.
        super(bindingComponent, root, 4);
        // mapBindings walks the inflated tree and places each tagged view, included binding and
        // id-only view at its slot index, so the casts below depend on the layout keeping those
        // indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        cancle = (TextView) bindings[9];
        mRootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, so the tag slot
        // is free again once the view is captured.
        mRootLayout.setTag(null);
        mPtrLayout = (PullToRefreshLayout) bindings[1];
        mPtrLayout.setTag(null);
        mFrameLayout = (FrameLayout) bindings[2];
        mFrameLayout.setTag(null);
        mEmptyView = (EmptyBinding) bindings[4];
        mLoadingView = (LayoutLoadingBinding) bindings[5];
        ptrListView = (LoadMoreListView) bindings[3];
        ptrListView.setTag(null);
        searchLayout = (RelativeLayout) bindings[7];
        toolbar = (Toolbar) bindings[6];
        tvSearch = (TextView) bindings[8];
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask executeBindings tests (0x31, 0x32, 0x34, 0x30,
                // 0x38), so a full invalidate reruns every read and every apply; for example 0x20
                // & 0x31 = 0x20, which is non-zero.
                mDirtyFlags = 0x20L;
        }
        // The included layouts keep their own dirty state, so they must be invalidated separately
        // or they would keep stale values.
        mEmptyView.invalidateAll();
        mLoadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, because executeBindings flushes them
        // as part of this binding's pass.
        if (mEmptyView.hasPendingBindings()) {
            return true;
        }
        if (mLoadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than 24, so the caller can tell the variable does not belong
     * to this layout; a value of the wrong type for id 24 throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                case 24 :
                    setViewModel((ActivitySupplySearchResultVM) variable);
                    break;
                default :
                    variableSet = false;
            };
        return variableSet;
    }

    public void setViewModel(ActivitySupplySearchResultVM ViewModel) {
        // Bit 0x10 is also in every executeBindings mask, so a new view model re-reads all fields
        // and moves each observable listener onto the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public ActivitySupplySearchResultVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshCompl((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCanLoadMoreV((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLoadMoreComp((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePtrAutoRefre((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers sets bit 1 shifted by its slot (slot 0 gives 0x1, slot 3 gives
     * 0x8) and reacts only to fieldId 0, the change of the whole observable value.
     */
    private boolean onChangeRefreshCompl(ObservableBoolean RefreshCompl, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeCanLoadMoreV(ObservableBoolean CanLoadMoreV, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeLoadMoreComp(ObservableBoolean LoadMoreComp, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangePtrAutoRefre(ObservableInt PtrAutoRefre, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock so that a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCanLoadMoreGet = false;
        android.widget.ArrayAdapter viewModelAdapter = null;
        cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.ActivitySupplySearchResultVM viewModel = mViewModel;
        java.lang.Runnable viewModelLoadmore = null;
        java.lang.Runnable viewModelRefreshRunnable = null;
        android.databinding.ObservableBoolean viewModelLoadMoreComplete = null;
        android.databinding.ObservableBoolean viewModelCanLoadMore1 = null;
        int viewModelPtrAutoRefreshGet = 0;
        boolean viewModelLoadMoreCompleteGet = false;
        android.databinding.ObservableBoolean viewModelRefreshComplate1 = null;
        boolean viewModelRefreshComplateGet = false;
        android.databinding.ObservableInt viewModelPtrAutoRefresh1 = null;

        // 0x3f is the union of all six bits; with no bits set, every read is skipped and only the
        // include flushes at the end run.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 combines the refreshComplate bit with the view model and full-refresh bits; for
            // example, a change to refreshComplate alone gives 0x1, so only this read and the
            // matching apply run.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refreshComplate
                        viewModelRefreshComplate1 = viewModel.refreshComplate;
                    }
                    // Re-points listener slot 0 at the current observable; a null value
                    // unregisters, so the listener on a replaced view model's field is dropped.
                    updateRegistration(0, viewModelRefreshComplate1);
                    if (viewModelRefreshComplate1 != null) {
                        // read viewModel.refreshComplate.get()
                        viewModelRefreshComplateGet = viewModelRefreshComplate1.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.canLoadMore
                        viewModelCanLoadMore1 = viewModel.canLoadMore;
                    }
                    updateRegistration(1, viewModelCanLoadMore1);
                    if (viewModelCanLoadMore1 != null) {
                        // read viewModel.canLoadMore.get()
                        viewModelCanLoadMoreGet = viewModelCanLoadMore1.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadMoreComplete
                        viewModelLoadMoreComplete = viewModel.loadMoreComplete;
                    }
                    updateRegistration(2, viewModelLoadMoreComplete);
                    if (viewModelLoadMoreComplete != null) {
                        // read viewModel.loadMoreComplete.get()
                        viewModelLoadMoreCompleteGet = viewModelLoadMoreComplete.get();
                    }
            }
            // The adapter, refresh callback and loadmore are plain reads with no listener, so they
            // are re-read only when the view model is replaced or on a full invalidate.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }


                // A single RunnableImpl is created lazily and reused across passes; setValue
                // re-points it at the current view model.
                if (viewModel != null) {
                    // refresh callback bound to the view model
                    viewModelRefreshRunnable = (((mRefreshRunnable) == null) ? (mRefreshRunnable = new RunnableImpl()) : mRefreshRunnable).setValue(viewModel);
                }
                if (viewModel != null) {
                    // read viewModel.loadmore
                    viewModelLoadmore = viewModel.loadmore;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ptrAutoRefresh
                        viewModelPtrAutoRefresh1 = viewModel.ptrAutoRefresh;
                    }
                    updateRegistration(3, viewModelPtrAutoRefresh1);
                    if (viewModelPtrAutoRefresh1 != null) {
                        // read viewModel.ptrAutoRefresh.get()
                        viewModelPtrAutoRefreshGet = viewModelPtrAutoRefresh1.get();
                    }
            }
        }
        // The apply phase runs after all reads, so each converter receives values taken from one
        // consistent snapshot of the flags.
        if ((dirtyFlags & 0x38L) != 0) {

            cn.jalmetia.yilian.app.utils.databinding.Converters.autoRefresh(this.mPtrLayout, viewModelPtrAutoRefreshGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            cn.jalmetia.yilian.app.utils.databinding.Converters.refresh(this.mPtrLayout, viewModelRefreshRunnable);
            // The included layouts receive the same view model whenever it is replaced, including
            // null.
            this.mEmptyView.setModel(viewModel);
            this.mLoadingView.setModel(viewModel);
            cn.jalmetia.yilian.app.utils.databinding.Converters.bindAdapter(this.ptrListView, viewModelAdapter);
            cn.jalmetia.yilian.app.utils.databinding.Converters.onLoadMore(this.ptrListView, viewModelLoadmore);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // When the view model or its observable is null, the default false is applied here,
            // and the same holds for canLoadMore and loadMoreComplete below.
            cn.jalmetia.yilian.app.utils.databinding.Converters.refreshComplate(this.mPtrLayout, viewModelRefreshComplateGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            cn.jalmetia.yilian.app.utils.databinding.Converters.canLoadMore(this.ptrListView, viewModelCanLoadMoreGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            cn.jalmetia.yilian.app.utils.databinding.Converters.loadMoreComplete(this.ptrListView, viewModelLoadMoreCompleteGet);
        }
        // The included layouts are flushed at the end of every pass, even when none of this
        // binding's own bits were set.
        mEmptyView.executePendingBindings();
        mLoadingView.executePendingBindings();
    }
    // callback impls
    public static class RunnableImpl implements java.lang.Runnable {
        private cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.ActivitySupplySearchResultVM viewModel;
        public RunnableImpl setValue(cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.ActivitySupplySearchResultVM value) {
            this.viewModel = value;
            // A null view model yields a null callback rather than a runnable whose run would call
            // refresh on null.
            return ((value) == null) ? null : this;
        }
        @Override
        public void run() {
// Calls refresh on whichever view model was passed to the last setValue.
viewModel.refresh();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshComplate
        flag 1 (0x2L): viewModel.canLoadMore
        flag 2 (0x4L): viewModel.loadMoreComplete
        flag 3 (0x8L): viewModel.ptrAutoRefresh
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    public static ActivitySupplySearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySupplySearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the layout and
        // optionally attaches it to the given parent.
        return (ActivitySupplySearchResultBinding)DataBindingUtil.inflate(inflater, R.layout.activity_supply_search_result, root, attachToRoot, bindingComponent);
    }
    public static ActivitySupplySearchResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySupplySearchResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check below
        // applies.
        return bind(inflater.inflate(R.layout.activity_supply_search_result, null, false), bindingComponent);
    }
    public static ActivitySupplySearchResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySupplySearchResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; a view inflated from any other
        // layout throws.
        if (!"layout/activity_supply_search_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySupplySearchResultBinding(bindingComponent, view);
    }
}
