/*
 * Binds a pull-to-refresh layout to a FragmentSupplyListVM: a root PullToRefreshLayout, a content
 * RelativeLayout holding an included empty layout and loading layout, and a ListView. Setting the
 * view model, or a change in its observable refreshComplate or ptrAutoRefresh fields, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * pushes only the affected values into the Converters helpers and the two included bindings. The
 * included bindings get the same view model and are flushed at the end of every pass. Instances
 * come from the static inflate and bind methods, which check the root's layout tag.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.FragmentSupplyListVM;

public class FragmentSupplylistBinding extends android.databinding.ViewDataBinding  {

    /**
     * sIncludes tells mapBindings that slot 1 (contentLayout) holds the two included layouts,
     * placed in slots 2 and 3. sViewsWithIds puts the view with id ptr_listView in slot 4, which
     * makes five slots, the count passed to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty", "layout_loading"},
            new int[] {2, 3},
            new int[] {cn.jalmetia.yilian.R.layout.layout_empty,
                cn.jalmetia.yilian.R.layout.layout_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.jalmetia.yilian.R.id.ptr_listView, 4);
    }
    // views
    private final cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout ptrLayout;
    private final android.widget.RelativeLayout contentLayout;
    private final cn.jalmetia.yilian.EmptyBinding emptyLayout;
    private final cn.jalmetia.yilian.databinding.LayoutLoadingBinding loadingLayout;
    public final android.widget.ListView ptrListView;
    // variables
    private cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.FragmentSupplyListVM mViewModel;
    // runnable
    private cn.jalmetia.yilian.databinding.FragmentSupplylistBinding.RunnableImpl mRefreshRunnable;
    // dirty flag
    private long mDirtyFlags = -1;

    public FragmentSupplylistBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable fields this binding can watch, matching local field
        // ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ptrLayout = (cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout) bindings[0];
        this.ptrLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.emptyLayout = (cn.jalmetia.yilian.EmptyBinding) bindings[2];
        this.loadingLayout = (cn.jalmetia.yilian.databinding.LayoutLoadingBinding) bindings[3];
        this.ptrListView = (android.widget.ListView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet every mask tested in executeBindings (0xf, 0xd, 0xc, 0xe)
                // contains 0x8, so the next pass recomputes every value; for example 0x8 & 0xd =
                // 0x8.
                mDirtyFlags = 0x8L;
        }
        emptyLayout.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending if this binding or either included binding still has dirty
            // state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                // Only variable id 24 is accepted; any other id returns false, and a value of
                // another type fails the cast.
                case 24 :
                    setViewModel((cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.FragmentSupplyListVM) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setViewModel(cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.FragmentSupplyListVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in every mask, so a new view model, null included, re-reads both
            // observables, rebuilds the refresh runnable and passes the model to both included
            // bindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.FragmentSupplyListVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the observable registered from refreshComplate and 1 the one
                // from ptrAutoRefresh, as set up by updateRegistration in executeBindings.
                return onChangeRefreshCompl((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePtrAutoRefre((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshCompl(android.databinding.ObservableBoolean refreshComplateViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        // Bit 0x1 matches only the 0xd mask (0x1 & 0xc = 0, 0x1 & 0xe = 0), so
                        // only the refresh-complete value is re-read and applied.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangePtrAutoRefre(android.databinding.ObservableInt ptrAutoRefreshViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        // Bit 0x2 matches only the 0xe mask, so only ptrAutoRefresh is re-read and
                        // autoRefresh called.
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean refreshComplateViewModel = null;
        android.databinding.ObservableInt ptrAutoRefreshViewModel = null;
        java.lang.Runnable viewModelRefreshJavaLangObjectNullCastClassObjectNull = null;
        cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.FragmentSupplyListVM viewModel = mViewModel;
        boolean refreshComplateViewModelGet = false;
        int ptrAutoRefreshViewModelGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1. With a null view model the observable stays null, slot 0 is
            // updated with null and false reaches refreshComplate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshComplate
                        refreshComplateViewModel = viewModel.refreshComplate;
                    }
                    updateRegistration(0, refreshComplateViewModel);


                if (refreshComplateViewModel != null) {
                    // read viewModel.refreshComplate.get()
                    refreshComplateViewModelGet = refreshComplateViewModel.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {


                    // One RunnableImpl is created on first need and reused, with its target
                    // replaced through setValue; this depends only on the model, hence the 0xc
                    // mask.
                    if (viewModel != null) {
                        // wrap viewModel.refresh() in a reusable runnable
                        viewModelRefreshJavaLangObjectNullCastClassObjectNull = (((mRefreshRunnable) == null) ? (mRefreshRunnable = new RunnableImpl()) : mRefreshRunnable).setValue(((FragmentSupplyListVM)viewModel));
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ptrAutoRefresh
                        ptrAutoRefreshViewModel = viewModel.ptrAutoRefresh;
                    }
                    updateRegistration(1, ptrAutoRefreshViewModel);


                if (ptrAutoRefreshViewModel != null) {
                    // read viewModel.ptrAutoRefresh.get()
                    ptrAutoRefreshViewModelGet = ptrAutoRefreshViewModel.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            cn.jalmetia.yilian.app.utils.databinding.Converters.autoRefresh(this.ptrLayout, ptrAutoRefreshViewModelGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            cn.jalmetia.yilian.app.utils.databinding.Converters.refresh(this.ptrLayout, viewModelRefreshJavaLangObjectNullCastClassObjectNull);
            this.emptyLayout.setModel(viewModel);
            this.loadingLayout.setModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            cn.jalmetia.yilian.app.utils.databinding.Converters.refreshComplate(this.ptrLayout, refreshComplateViewModelGet);
        }
        // Included bindings are flushed on every pass, even when none of this binding's bits were
        // set, so their own pending changes apply at the same time.
        emptyLayout.executePendingBindings();
        loadingLayout.executePendingBindings();
    }
    /**
     * Forwards run to refresh() on the stored view model. setValue returns null when given null,
     * so the refresh converter receives null rather than a runnable without a target.
     */
    public static class RunnableImpl implements java.lang.Runnable {
        private cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.FragmentSupplyListVM value;
        @Override
        public void run() {
            value.refresh();
        }
        public RunnableImpl setValue(cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.FragmentSupplyListVM value) {
            this.value = value;
            return this.value == null ? null : this;
        }
    }
    public static FragmentSupplylistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSupplylistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentSupplylistBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.fragment_supplylist, root, attachToRoot, bindingComponent);
    }
    public static FragmentSupplylistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSupplylistBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.fragment_supplylist, null, false), bindingComponent);
    }
    public static FragmentSupplylistBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSupplylistBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag differs, or is missing, throws a RuntimeException that names the tag
        // found.
        if (!"layout/fragment_supplylist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSupplylistBinding(bindingComponent, view);
    }
}
