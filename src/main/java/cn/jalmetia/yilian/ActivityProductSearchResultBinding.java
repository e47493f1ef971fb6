/*
 * Binds the product search result screen's views to an ActivityProductSearchResultVM. The
 * constructor finds the 13 views of the inflated layout, including the empty and loading
 * sub-layouts, and then marks everything dirty. Setting the view model, or a whole-value change in
 * its observable refreshComplate or ptrAutoRefresh, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits and pushes only the affected values
 * into the pull-to-refresh layout and the two included bindings. Instances come from the static
 * inflate and bind methods, and bind rejects any view whose tag is not this layout's tag.
 */
package cn.jalmetia.yilian;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityProductSearchResultBinding extends ViewDataBinding {
    /**
     * Thirteen binding slots in all: slot 2, the content frame, holds the two included layouts,
     * which land in slots 3 and 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // layout_empty and layout_loading are included inside slot 2 and come back from
        // mapBindings as the bindings at indices 3 and 4.
        sIncludes.setIncludes(2, new String[]{"layout_empty", "layout_loading"}, new int[]{3, 4}, new int[]{cn.jalmetia.yilian.R.layout.layout_empty, cn.jalmetia.yilian.R.layout.layout_loading});
        // Maps view ids to slots 5 to 12, for views that are only looked up and carry no binding
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.jalmetia.yilian.R.id.toolbar, 5);
        sViewsWithIds.put(cn.jalmetia.yilian.R.id.searchLayout, 6);
        sViewsWithIds.put(cn.jalmetia.yilian.R.id.tv_search, 7);
        sViewsWithIds.put(cn.jalmetia.yilian.R.id.cancle, 8);
        sViewsWithIds.put(cn.jalmetia.yilian.R.id.tabLayout, 9);
        sViewsWithIds.put(cn.jalmetia.yilian.R.id.fl_change, 10);
        sViewsWithIds.put(cn.jalmetia.yilian.R.id.iv_change, 11);
        sViewsWithIds.put(cn.jalmetia.yilian.R.id.ptr_recyclerView, 12);
    }

    public final android.widget.TextView cancle;
    public final android.widget.FrameLayout flChange;
    public final android.widget.ImageView ivChange;
    private final cn.jalmetia.yilian.databinding.LayoutLoadingBinding layoutLoading;
    public final android.support.v7.widget.RecyclerView ptrRecyclerView;
    public final android.widget.FrameLayout searchLayout;
    public final cn.jalmetia.yilian.app.templatetab.widget.ProductTablayout tabLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvSearch;
    private final android.widget.LinearLayout rootLayout;
    private final cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout ptrLayout;
    private final android.widget.FrameLayout contentLayout;
    private final cn.jalmetia.yilian.EmptyBinding layoutEmpty;
    /**
     * May be null, in which case executeBindings applies false, 0 and a null refresh callback.
     */
    private cn.jalmetia.yilian.app.templatetab.view.product.viewmodel.ActivityProductSearchResultVM mViewModel;

    // cached Runnable that forwards to viewModel.refresh()
    private RunnableImpl mRefreshRunnable;
    // bit 0: refreshComplate, bit 1: ptrAutoRefresh, bit 2: viewModel, bit 3: invalidate all
    private long mDirtyFlags = -1;

    public ActivityProductSearchResultBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable listener slots: slot 0 for refreshComplate and slot 1 for
        // ptrAutoRefresh, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2);
        // Walks the inflated tree once and returns the views and included bindings, indexed as set
        // up in the static block.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.cancle = (android.widget.TextView) bindings[8];
        this.flChange = (android.widget.FrameLayout) bindings[10];
        this.ivChange = (android.widget.ImageView) bindings[11];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root, refresh layout and content frame are found by their tags, which are cleared
        // once they are mapped.
        this.rootLayout.setTag(null);
        this.ptrLayout = (cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout) bindings[1];
        this.ptrLayout.setTag(null);
        this.contentLayout = (android.widget.FrameLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.layoutEmpty = (cn.jalmetia.yilian.EmptyBinding) bindings[3];
        this.layoutLoading = (cn.jalmetia.yilian.databinding.LayoutLoadingBinding) bindings[4];
        this.ptrRecyclerView = (android.support.v7.widget.RecyclerView) bindings[12];
        this.searchLayout = (android.widget.FrameLayout) bindings[6];
        this.tabLayout = (cn.jalmetia.yilian.app.templatetab.widget.ProductTablayout) bindings[9];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        this.tvSearch = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Replaces the initial -1 with only the invalidate-all bit, so the first pass binds every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone is enough, because every mask tested in executeBindings (0xf, 0xd, 0xc,
            // 0xe) contains 0x8.
            mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        layoutEmpty.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, since executeBindings runs their
        // pending bindings at its end.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only the viewModel id is accepted. Any other id returns false, so the caller can
            // tell that the variable does not belong to this layout.
            case BR.viewModel:
                setViewModel((cn.jalmetia.yilian.app.templatetab.view.product.viewmodel.ActivityProductSearchResultVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(cn.jalmetia.yilian.app.templatetab.view.product.viewmodel.ActivityProductSearchResultVM ViewModel) {
        // The reference is stored before the flag is raised, so the next pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass reread both observables, rebuild the refresh callback and
            // hand the model to the included layouts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public cn.jalmetia.yilian.app.templatetab.view.product.viewmodel.ActivityProductSearchResultVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings. Unknown slots
        // report no change.
        switch (localFieldId) {
            case 0:
                return onChangeRefreshComplate((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangePtrAutoRefresh((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRefreshComplate(android.databinding.ObservableBoolean RefreshComplate, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change (BR._all) marks bit 0. Any other field id is ignored and
            // returns false.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePtrAutoRefresh(android.databinding.ObservableInt PtrAutoRefresh, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during binding
        // raises a fresh flag and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ptrAutoRefreshGet = 0;
        boolean refreshComplateGet = false;
        android.databinding.ObservableInt ptrAutoRefresh = null;
        android.databinding.ObservableBoolean refreshComplate = null;
        cn.jalmetia.yilian.app.templatetab.view.product.viewmodel.ActivityProductSearchResultVM viewModel = mViewModel;
        java.lang.Runnable viewModelRefreshRunnable = null;

        // Example: if only ptrAutoRefresh changed, dirtyFlags is 0x2. The 0xd and 0xc blocks are
        // skipped, and only the auto-refresh value is reread and applied.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshComplate
                    refreshComplate = viewModel.refreshComplate;
                }
                // Ties slot 0 to the observable the view model holds now, so its later changes
                // reach onFieldChange. With no model, refreshComplate stays null and false is
                // applied.
                updateRegistration(0, refreshComplate);

                if (refreshComplate != null) {
                    // read viewModel.refreshComplate.get()
                    refreshComplateGet = refreshComplate.get();
                }
            }
            // The callback is built only for a non-null model, so a null model leaves
            // viewModelRefreshRunnable null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel::refresh
                if (mRefreshRunnable == null) {
                    // One RunnableImpl is reused across passes, and setValue swaps the model that
                    // it calls.
                    mRefreshRunnable = new RunnableImpl();
                }
                viewModelRefreshRunnable = mRefreshRunnable.setValue(viewModel);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.ptrAutoRefresh
                    ptrAutoRefresh = viewModel.ptrAutoRefresh;
                }
                // Same as slot 0, but for ptrAutoRefresh. With no model the value stays 0.
                updateRegistration(1, ptrAutoRefresh);

                if (ptrAutoRefresh != null) {
                    // read viewModel.ptrAutoRefresh.get()
                    ptrAutoRefreshGet = ptrAutoRefresh.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Applied when bit 1, 2 or 3 is set, so a fresh model or an invalidateAll call also
            // pushes the current auto-refresh value.
            cn.jalmetia.yilian.app.utils.databinding.Converters.autoRefresh(this.ptrLayout, ptrAutoRefreshGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Bits 2 and 3 also rebind the refresh callback and give the same model to both
            // included layouts.
            cn.jalmetia.yilian.app.utils.databinding.Converters.refresh(this.ptrLayout, viewModelRefreshRunnable);
            this.layoutEmpty.setModel(viewModel);
            this.layoutLoading.setModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Applied when bit 0, 2 or 3 is set. It passes false when there is no model or no
            // refreshComplate field.
            cn.jalmetia.yilian.app.utils.databinding.Converters.refreshComplate(this.ptrLayout, refreshComplateGet);
        }
        // Runs on every pass whatever the flags, so the included layouts apply a newly set model
        // in this same pass.
        layoutEmpty.executePendingBindings();
        layoutLoading.executePendingBindings();
    }

    public static ActivityProductSearchResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductSearchResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and creates its binding,
        // which is cast to this class.
        return (ActivityProductSearchResultBinding) android.databinding.DataBindingUtil.inflate(inflater, cn.jalmetia.yilian.R.layout.activity_product_search_result, root, attachToRoot, bindingComponent);
    }

    public static ActivityProductSearchResultBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductSearchResultBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated unattached and handed to bind, which checks its
        // root tag.
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.activity_product_search_result, null, false), bindingComponent);
    }

    public static ActivityProductSearchResultBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductSearchResultBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with a different tag, or with no tag at all, fails the equals test and throws
        // RuntimeException.
        if (!"layout/activity_product_search_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductSearchResultBinding(bindingComponent, view);
    }

    /**
     * Callback given to the pull-to-refresh layout. Each run calls refresh() on the model last
     * passed to setValue.
     */
    public static class RunnableImpl implements java.lang.Runnable {
        private cn.jalmetia.yilian.app.templatetab.view.product.viewmodel.ActivityProductSearchResultVM value;

        public RunnableImpl setValue(cn.jalmetia.yilian.app.templatetab.view.product.viewmodel.ActivityProductSearchResultVM value) {
            this.value = value;
            // Returns null for a null model, so no callback object is handed out for it.
            return value == null ? null : this;
        }

        @Override
        public void run() {
            this.value.refresh();
        }
    }
}
