/*
 * Binds the news-list fragment layout to a FragmentNewsListVM through a dirty bitmask. Replacing
 * the view model, or a change to its observables refreshComplate and ptrAutoRefresh, sets bits and
 * asks for a rebind. executeBindings re-reads only the dirty values and applies them through
 * Converters to the pull-to-refresh container. The empty and loading layouts included in the
 * RelativeLayout receive the same view model and are flushed at the end of each pass. The list
 * view is only exposed as a field; nothing here binds to it.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.utils.databinding.Converters;

public class FragmentNewsListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots. The included layouts sit in slot 1, the RelativeLayout, and land
        // in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty", "layout_loading"},
            new int[] {2, 3},
            new int[] {R.layout.layout_empty,
                R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        // The list view is found by its id into slot 4 rather than by a binding tag.
        sViewsWithIds.put(R.id.ptr_listView, 4);
    }
    // views
    private final cn.jalmetia.yilian.EmptyBinding emptyBinding;
    public final android.widget.ListView ptrListView;
    private final android.widget.RelativeLayout relativeLayout;
    private final cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout swipeContainer;
    private final cn.jalmetia.yilian.databinding.LayoutLoadingBinding loadingBinding;
    // variables
    private cn.jalmetia.yilian.app.templatetab.view.news.viewmodel.FragmentNewsListVM mViewModel;
    // listeners
    private RunnableImpl mRefreshRunnable;

    /**
     * All bits are set until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewsListBinding(DataBindingComponent bindingComponent, View root) {
        // Two observables are watched: local id 0 is refreshComplate and local id 1 is
        // ptrAutoRefresh.
        super(bindingComponent, root, 2);

        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.emptyBinding = (cn.jalmetia.yilian.EmptyBinding) bindings[2];
        // Since this view was found by id, its tag is left alone, unlike the tagged views below.
        this.ptrListView = (android.widget.ListView) bindings[4];
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.swipeContainer = (cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout) bindings[0];
        this.swipeContainer.setTag(null);
        this.loadingBinding = (cn.jalmetia.yilian.databinding.LayoutLoadingBinding) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask executeBindings tests (0xf, 0xd, 0xc, 0xe), so this forces
                // a full rebind of this layout and, through the calls below, of its includes.
                mDirtyFlags = 0x8L;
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
        // Pending work in either include counts as pending work here.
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
            setViewModel((cn.jalmetia.yilian.app.templatetab.view.news.viewmodel.FragmentNewsListVM) variable);
            return true;
        }
    }


    /**
     * Flag 2 (0x4) also sits in every mask. A new or null view model therefore re-registers both
     * observables, swaps the refresh callback and resets the include models.
     */
    public void setViewModel(cn.jalmetia.yilian.app.templatetab.view.news.viewmodel.FragmentNewsListVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public cn.jalmetia.yilian.app.templatetab.view.news.viewmodel.FragmentNewsListVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeRefreshCompl((android.databinding.ObservableBoolean) object, fieldId);
        case 1 :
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
    private boolean onChangePtrAutoRefre(android.databinding.ObservableInt ptrAutoRefresh, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps a change raised during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean refreshComplate = false;
        java.lang.Runnable viewModelRefresh = null;
        cn.jalmetia.yilian.app.templatetab.view.news.viewmodel.FragmentNewsListVM viewModel = mViewModel;
        android.databinding.ObservableBoolean refreshComplateObs = null;
        int viewModelPtrAutoRefresh = 0;
        android.databinding.ObservableInt ptrAutoRefreshObs = null;

        // The masks read as follows: 0xd is refreshComplate, viewModel or all; 0xc is viewModel or
        // all; 0xe is ptrAutoRefresh, viewModel or all. Example: ptrAutoRefresh fires, so
        // dirtyFlags is 0x2. Then 0xe matches while 0xd and 0xc do not, and only
        // Converters.autoRefresh runs.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read FragmentNewsListVM.refreshComplate
                        refreshComplateObs = viewModel.refreshComplate;
                    }
                    // This moves the listener to the current observable, or drops it when there is
                    // no view model, in which case the value stays false.
                    updateRegistration(0, refreshComplateObs);


                    if (refreshComplateObs != null) {
                        // read FragmentNewsListVM.refreshComplate.get()
                        refreshComplate = refreshComplateObs.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    // The refresh callback is not observable, so it is rebuilt only on a new view
                    // model or a full invalidate. The single RunnableImpl is reused, and with no
                    // view model the callback stays null.
                    if (viewModel != null) {
                        // wrap FragmentNewsListVM.refresh() as a Runnable
                        viewModelRefresh = ((mRefreshRunnable == null) ? (mRefreshRunnable = new RunnableImpl()) : mRefreshRunnable).setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read FragmentNewsListVM.ptrAutoRefresh
                        ptrAutoRefreshObs = viewModel.ptrAutoRefresh;
                    }
                    // With no view model the int stays 0 and that is what autoRefresh receives.
                    updateRegistration(1, ptrAutoRefreshObs);


                    if (ptrAutoRefreshObs != null) {
                        // read FragmentNewsListVM.ptrAutoRefresh.get()
                        viewModelPtrAutoRefresh = ptrAutoRefreshObs.get();
                    }
            }
        }
        // Values are applied in this order: the auto-refresh state, then the refresh callback and
        // include models, then refresh completion.
        if ((dirtyFlags & 0xeL) != 0) {

            Converters.autoRefresh(this.swipeContainer, viewModelPtrAutoRefresh);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            Converters.refresh(this.swipeContainer, viewModelRefresh);
            this.emptyBinding.setModel(viewModel);
            this.loadingBinding.setModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            Converters.refreshComplate(this.swipeContainer, refreshComplate);
        }
        // Flushing the includes here makes them bind the new model in this same pass.
        emptyBinding.executePendingBindings();
        loadingBinding.executePendingBindings();
    }
    /**
     * Wraps the view model's refresh() as a Runnable for Converters.refresh. setValue returns null
     * rather than itself for a null view model.
     */
    public static class RunnableImpl implements java.lang.Runnable {
        private cn.jalmetia.yilian.app.templatetab.view.news.viewmodel.FragmentNewsListVM value;
        public RunnableImpl setValue(cn.jalmetia.yilian.app.templatetab.view.news.viewmodel.FragmentNewsListVM value) {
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
        flag 1 (0x2L): viewModel.ptrAutoRefresh
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    public static FragmentNewsListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Factories without a component argument use DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewsListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentNewsListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.fragment_news_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentNewsListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewsListBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent and calling bind routes this path through the tag check.
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.fragment_news_list, null, false), bindingComponent);
    }
    public static FragmentNewsListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewsListBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A root whose tag differs from the one this layout was built with, including a null tag,
        // is rejected with a RuntimeException.
        if (!"layout/fragment_news_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewsListBinding(bindingComponent, view);
    }
}
