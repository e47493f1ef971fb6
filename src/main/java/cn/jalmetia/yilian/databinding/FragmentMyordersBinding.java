/*
 * Binds the my-orders fragment layout to a FragmentMyOrdersVM through a bitmask of dirty parts. A
 * change to the view model, or to one of its four observables, sets a bit and asks for a rebind.
 * executeBindings then re-reads only the dirty values and pushes them through Converters onto the
 * pull-to-refresh container and the load-more list. It also hands the view model to the two
 * included layouts (empty and loading) and flushes them in the same pass. Instances come from the
 * static inflate and bind factories, which all end in the constructor.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.utils.databinding.Converters;

public class FragmentMyordersBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots in all. Slot 2, the FrameLayout, hosts both included
        // layouts, which land in slots 4 and 5 of the array that mapBindings returns to the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty", "layout_loading"},
            new int[] {4, 5},
            new int[] {R.layout.layout_empty,
                R.layout.layout_loading});
        // Null because no view in this layout is looked up by id alone; every bound view is
        // reached through its binding tag.
        sViewsWithIds = null;
    }
    // views
    private final cn.jalmetia.yilian.EmptyBinding emptyBinding;
    public final cn.jalmetia.yilian.app.widget.LoadMoreListView ptrListView;
    public final cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout swipeContainer;
    private final android.widget.FrameLayout frameLayout;
    private final cn.jalmetia.yilian.databinding.LayoutLoadingBinding loadingBinding;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.FragmentMyOrdersVM mViewModel;
    // listeners
    private RunnableImpl mRefreshRunnable;

    /**
     * All bits are set until the constructor's invalidateAll replaces the mask with 0x20; the flag
     * mapping near the end names each bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyordersBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observables this binding listens to, matching local ids 0 to 3
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);

        // Slots 0 to 3 are views of this layout and slots 4 and 5 are the include bindings. Each
        // setTag(null) below clears a binding tag once its view has been mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.emptyBinding = (cn.jalmetia.yilian.EmptyBinding) bindings[4];
        this.ptrListView = (cn.jalmetia.yilian.app.widget.LoadMoreListView) bindings[3];
        this.ptrListView.setTag(null);
        this.swipeContainer = (cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout) bindings[1];
        this.swipeContainer.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.loadingBinding = (cn.jalmetia.yilian.databinding.LayoutLoadingBinding) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) is part of every mask tested in executeBindings, so it forces a
                // full pass that re-reads every value and reapplies every converter. Plain
                // assignment is enough because 0x20 already reaches every block.
                mDirtyFlags = 0x20L;
        }
        emptyBinding.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
        default:
        return false;
        // viewModel
        case 24 :
            setViewModel((cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.FragmentMyOrdersVM) variable);
            return true;
        }
    }


    /**
     * Sets flag 4 (0x10), which like 0x20 is in every mask. Swapping the view model therefore
     * re-registers all four observables and reapplies the adapter, the listeners and the include
     * models. A null view model binds defaults and drops the registrations.
     */
    public void setViewModel(cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.FragmentMyOrdersVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.FragmentMyOrdersVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeRefreshCompl((android.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeCanLoadMoreV((android.databinding.ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeLoadMoreComp((android.databinding.ObservableBoolean) object, fieldId);
        case 3 :
            return onChangePtrAutoRefre((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshCompl(android.databinding.ObservableBoolean refreshComplate, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeCanLoadMoreV(android.databinding.ObservableBoolean canLoadMore, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeLoadMoreComp(android.databinding.ObservableBoolean loadMoreComplete, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangePtrAutoRefre(android.databinding.ObservableInt ptrAutoRefresh, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change raised while this pass runs sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean refreshComplate = false;
        boolean canLoadMore = false;
        boolean loadMoreComplete = false;
        cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.FragmentMyOrdersVM viewModel = mViewModel;
        android.databinding.ObservableBoolean refreshComplateObs = null;
        ArrayAdapter viewModelAdapter = null;
        android.databinding.ObservableBoolean canLoadMoreObs = null;
        android.databinding.ObservableBoolean loadMoreCompleteObs = null;
        int viewModelPtrAutoRefresh = 0;
        java.lang.Runnable viewModelRefresh = null;
        android.databinding.ObservableInt ptrAutoRefreshObs = null;
        java.lang.Runnable viewModelLoadmore = null;

        // Each block re-reads a value only if its own bit, 0x10 or 0x20 is set. Example: only
        // refreshComplate changed, so dirtyFlags is 0x1. Then 0x31 matches while 0x32, 0x34, 0x30
        // and 0x38 do not, and the pass ends with just Converters.refreshComplate.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read FragmentMyOrdersVM.refreshComplate
                        refreshComplateObs = viewModel.refreshComplate;
                    }
                    // Registering before reading moves the listener to the current observable.
                    // Passing null when there is no view model removes the old one and leaves the
                    // value false.
                    updateRegistration(0, refreshComplateObs);


                    if (refreshComplateObs != null) {
                        // read FragmentMyOrdersVM.refreshComplate.get()
                        refreshComplate = refreshComplateObs.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read FragmentMyOrdersVM.canLoadMore
                        canLoadMoreObs = viewModel.canLoadMore;
                    }
                    updateRegistration(1, canLoadMoreObs);


                    if (canLoadMoreObs != null) {
                        // read FragmentMyOrdersVM.canLoadMore.get()
                        canLoadMore = canLoadMoreObs.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read FragmentMyOrdersVM.loadMoreComplete
                        loadMoreCompleteObs = viewModel.loadMoreComplete;
                    }
                    updateRegistration(2, loadMoreCompleteObs);


                    if (loadMoreCompleteObs != null) {
                        // read FragmentMyOrdersVM.loadMoreComplete.get()
                        loadMoreComplete = loadMoreCompleteObs.get();
                    }
            }
            // The adapter, the refresh callback and the load-more callback are not observables, so
            // they change only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    // One RunnableImpl is created lazily and reused across passes. With no view
                    // model, setValue is never reached and Converters.refresh receives null.
                    if (viewModel != null) {
                        // read FragmentMyOrdersVM.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // wrap FragmentMyOrdersVM.refresh() as a Runnable
                        viewModelRefresh = ((mRefreshRunnable == null) ? (mRefreshRunnable = new RunnableImpl()) : mRefreshRunnable).setValue(viewModel);
                        // read FragmentMyOrdersVM.loadmore
                        viewModelLoadmore = viewModel.loadmore;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read FragmentMyOrdersVM.ptrAutoRefresh
                        ptrAutoRefreshObs = viewModel.ptrAutoRefresh;
                    }
                    // With no view model the int stays 0 and that is what autoRefresh receives.
                    updateRegistration(3, ptrAutoRefreshObs);


                    if (ptrAutoRefreshObs != null) {
                        // read FragmentMyOrdersVM.ptrAutoRefresh.get()
                        viewModelPtrAutoRefresh = ptrAutoRefreshObs.get();
                    }
            }
        }
        // View-model-level values go first: the include models, then the list adapter, then the
        // load-more callback, then the refresh callback on the container.
        if ((dirtyFlags & 0x30L) != 0) {

            this.emptyBinding.setModel(viewModel);
            this.loadingBinding.setModel(viewModel);
            Converters.bindAdapter(this.ptrListView, viewModelAdapter);
            Converters.onLoadMore(this.ptrListView, viewModelLoadmore);
            Converters.refresh(this.swipeContainer, viewModelRefresh);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            Converters.canLoadMore(this.ptrListView, canLoadMore);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            Converters.loadMoreComplete(this.ptrListView, loadMoreComplete);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            Converters.autoRefresh(this.swipeContainer, viewModelPtrAutoRefresh);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            Converters.refreshComplate(this.swipeContainer, refreshComplate);
        }
        // Flushing the includes here makes them show the new model in this same pass.
        emptyBinding.executePendingBindings();
        loadingBinding.executePendingBindings();
    }
    /**
     * Adapts the view model's refresh() to a Runnable for the refresh converter. run calls refresh
     * on whichever view model setValue last stored, and setValue returns null instead of itself
     * when given null.
     */
    public static class RunnableImpl implements java.lang.Runnable {
        private cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.FragmentMyOrdersVM value;
        public RunnableImpl setValue(cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.FragmentMyOrdersVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.refresh(); 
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
    public static FragmentMyordersBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Every factory falls back to the default DataBindingComponent unless one is passed in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyordersBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMyordersBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.fragment_myorders, root, attachToRoot, bindingComponent);
    }
    public static FragmentMyordersBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyordersBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check below applies.
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.fragment_myorders, null, false), bindingComponent);
    }
    public static FragmentMyordersBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyordersBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout was built with. Any other tag, including none,
        // throws instead of mapping the wrong views.
        if (!"layout/fragment_myorders_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyordersBinding(bindingComponent, view);
    }
}
