/*
 * Connects the fragment_showcase layout to a FragmentShowcaseVM by finding the views once and
 * pushing view-model state into the pull-to-refresh layout, the loading include and the title-bar
 * include. Setting the view model, or a change in one of its observable fields, only sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. onFieldChange maps each callback back to its bit, with local
 * ids 0, 2 and 3 for the observables and id 1 for the title-bar include. The two included bindings
 * are invalidated, queried and flushed along with this one.
 */
package cn.jalmetia.yilian;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentShowcaseVM;
import cn.jalmetia.yilian.app.utils.databinding.Converters;
import cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout;
import cn.jalmetia.yilian.databinding.LayoutLoadingBinding;
import cn.jalmetia.yilian.databinding.TitleBarBinding;

public class FragmentShowcaseBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot layout for mapBindings: the view in slot 0 holds the title_bar include, bound into
        // slot 3, and the view in slot 2 holds layout_loading, bound into slot 4; 6 is the total
        // slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{3}, new int[]{R.layout.title_bar});
        sIncludes.setIncludes(2, new String[]{"layout_loading"}, new int[]{4}, new int[]{R.layout.layout_loading});
        // The recycler view has no binding expression, so it is found by its id and stored in slot
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptr_recyclerView, 5);
    }

    public final RecyclerView ptrRecyclerView;
    public final TitleBarBinding toolbarVM;
    /**
     * Created on the first bind that has a view model, then reused; only its target is swapped on
     * later rebinds.
     */
    private RunnableImpl mRefreshRunnable;
    /**
     * Bit set of pending work: 0x1 refreshComplate, 0x2 title-bar include, 0x4 showIcon, 0x8
     * ptrAutoRefresh, 0x10 view model replaced, 0x20 full invalidate. The -1 start value is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final PullToRefreshLayout ptrLayout;
    private final FrameLayout frameLayout;
    private FragmentShowcaseVM mViewModel;
    private final LayoutLoadingBinding loadingLayout;

    public FragmentShowcaseBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of local observable ids handled in onFieldChange, 0 to 3.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags on the bound views are cleared after mapping, and the root's tag is then set by
        // setRootTag.
        this.rootLayout.setTag(null);
        this.ptrLayout = (PullToRefreshLayout) bindings[1];
        this.ptrLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.loadingLayout = (LayoutLoadingBinding) bindings[4];
        this.ptrRecyclerView = (RecyclerView) bindings[5];
        this.toolbarVM = (TitleBarBinding) bindings[3];
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view, even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x20 lies inside every mask in executeBindings, so it
            // forces each branch whatever other bits were set.
            mDirtyFlags = 0x20L;
        }
        // The includes keep their own dirty state, so they must be invalidated separately.
        toolbarVM.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside either include counts as pending here, because executeBindings
        // flushes both.
        if (toolbarVM.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only variable id 24 is recognised; any other id returns false so the caller can tell
            // the variable was not taken.
            case 24 :
                setViewModel((FragmentShowcaseVM) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(FragmentShowcaseVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so a new view model re-reads and
            // re-registers all three observables and rebinds every view.
            mDirtyFlags |= 0x10L;
        }
        // Listeners are notified with the same id that setVariable accepts.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public FragmentShowcaseVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id selects one dirty bit. The callback only records that bit and leaves all
        // view work to executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshCompl((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbarVM((TitleBarBinding) object, fieldId);
            case 2 :
                return onChangeShowIconView((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePtrAutoRefre((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshCompl(ObservableBoolean refreshComplate, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification (BR._all) marks the bit; any other field id is
            // ignored and reported as unhandled.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbarVM(TitleBarBinding toolbarVM, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 is in none of the masks in executeBindings, so it only makes the next pass
            // run and flush the includes.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShowIconView(ObservableBoolean showIcon, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePtrAutoRefre(ObservableInt ptrAutoRefresh, int fieldId) {
        switch (fieldId) {
            case BR._all: {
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of false, null and 0 are still pushed to the views when the view model or
        // one of its fields is null.
        boolean refreshComplateGet = false;
        FragmentShowcaseVM viewModel = mViewModel;
        android.databinding.ObservableBoolean refreshComplate = null;
        boolean showIconViewGet = false;
        Runnable viewModelRefresh = null;
        android.databinding.ObservableBoolean showIcon = null;
        int ptrAutoRefreshGet = 0;
        android.databinding.ObservableInt ptrAutoRefresh = null;

        // 0x3d covers every bit except 0x2, so a pass caused only by the title-bar include reads
        // nothing. Example: a showIcon change sets 0x4, which passes here and the 0x34 check, so
        // only the navigation icon is updated.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshComplate
                        refreshComplate = viewModel.refreshComplate;
                    }
                    // Called even with null, so slot 0 always tracks the view model's current
                    // observable and a replaced one stops feeding bit 0x1.
                    updateRegistration(0, refreshComplate);


                    if (refreshComplate != null) {
                        // read viewModel.refreshComplate.get()
                        refreshComplateGet = refreshComplate.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    // Without a view model, viewModelRefresh stays null and Converters.refresh
                    // receives null.
                    if (viewModel != null) {
                        // read viewModel::refresh
                        if (mRefreshRunnable == null) {
                            mRefreshRunnable = new RunnableImpl();
                        }
                        viewModelRefresh = mRefreshRunnable.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showIcon
                        showIcon = viewModel.showIcon;
                    }
                    updateRegistration(2, showIcon);


                    if (showIcon != null) {
                        // read viewModel.showIcon.get()
                        showIconViewGet = showIcon.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ptrAutoRefresh
                        ptrAutoRefresh = viewModel.ptrAutoRefresh;
                    }
                    updateRegistration(3, ptrAutoRefresh);


                    if (ptrAutoRefresh != null) {
                        // read viewModel.ptrAutoRefresh.get()
                        ptrAutoRefreshGet = ptrAutoRefresh.get();
                    }
            }
        }
        // Views are written only after all reads, and each write uses the same mask as its read,
        // so a value is never applied without first being re-read.
        if ((dirtyFlags & 0x38L) != 0) {

            Converters.autoRefresh(this.ptrLayout, ptrAutoRefreshGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            Converters.refresh(this.ptrLayout, viewModelRefresh);
            // The loading include receives the whole view model under the same 0x30 condition as
            // the refresh runnable.
            this.loadingLayout.setModel(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            Converters.refreshComplate(this.ptrLayout, refreshComplateGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.toolbarVM.setShowNavigationIcon(showIconViewGet);
        }
        // Both includes are flushed on every pass, even when no bit here applied, so their own
        // pending work is always carried out.
        toolbarVM.executePendingBindings();
        loadingLayout.executePendingBindings();
    }

        public static FragmentShowcaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentShowcaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
            return (FragmentShowcaseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_showcase, root, attachToRoot, bindingComponent);

        }
        public static FragmentShowcaseBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentShowcaseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
           // Inflates with no parent and then goes through bind, so the tag check below also
           // applies here.
           return bind(inflater.inflate(R.layout.fragment_showcase, null, false), bindingComponent);

        }
        public static FragmentShowcaseBinding bind(View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentShowcaseBinding bind(View view, DataBindingComponent bindingComponent) {
            // The root must carry this layout's tag; a missing (null) or different tag throws, and
            // the message shows the tag that was found.
            if (!"layout/fragment_showcase_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new FragmentShowcaseBinding(bindingComponent, view);
        }
        /**
         * Adapts the view model's refresh method to a Runnable. run calls refresh on the stored
         * value, so it relies on setValue having received a non-null model.
         */
        public static class RunnableImpl implements Runnable {
            private FragmentShowcaseVM value;
            public RunnableImpl setValue(FragmentShowcaseVM value) {
                this.value = value;
                // Returning null for a null model lets the caller pass "no listener" straight
                // through.
                return value == null ? null : this;
            }
            @Override
            public void run() {
                value.refresh();
            }
        }
    }
