/*
 * Binds the address-list screen to an ActivityAddressListVM: the view model's observable adapter
 * feeds the ListView, its observable refresh flag is applied to the PullToRefreshLayout, and the
 * view model itself is handed to the included empty-state and loading layouts. Observable changes
 * reach onFieldChange, which sets bits in mDirtyFlags. executeBindings snapshots and clears those
 * bits and re-reads only the sources whose bits are set. invalidateAll, hasPendingBindings and
 * executeBindings each cover the three included bindings (title bar, empty state, loading) as well
 * as this one, so the screen refreshes as a unit.
 */
package cn.jalmetia.yilian;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.jalmetia.yilian.app.adapter.CommonListAdapter;
import cn.jalmetia.yilian.app.templatetab.model.AddressModel;
import cn.jalmetia.yilian.app.templatetab.view.address.viewmodel.ActivityAddressListVM;
import cn.jalmetia.yilian.app.utils.databinding.Converters;
import cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout;
import cn.jalmetia.yilian.databinding.LayoutLoadingBinding;
import cn.jalmetia.yilian.databinding.TitleBarBinding;

public class ActivityAddressListBinding extends ViewDataBinding {

    /**
     * The root holds title_bar at slot 4, and the state container at slot 2 holds layout_empty and
     * layout_loading at slots 5 and 6 of the 7-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{4}, new int[]{R.layout.title_bar});
        sIncludes.setIncludes(2, new String[]{"layout_empty", "layout_loading"}, new int[]{5, 6}, new int[]{R.layout.layout_empty, R.layout.layout_loading});
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 refresh flag, 0x2 title bar, 0x4 adapter field, 0x8 view model replaced, 0x10 full
     * refresh. The initial -1 is replaced with 0x10 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private ActivityAddressListVM mViewModel;

    public final ListView listView;
    private final LinearLayout rootLayout;
    private final FrameLayout stateContainer;
    private final EmptyBinding emptyBinding;
    private final LayoutLoadingBinding loadingBinding;
    public final PullToRefreshLayout ptrLayout;
    public final TitleBarBinding toolbarVM;

    public ActivityAddressListBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 matches the three observable slots handled in onFieldChange.
        super(bindingComponent, root, 3);
        // The casts below rely on this slot order, which mirrors sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.listView = (ListView) bindings[3];
        this.listView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateContainer = (FrameLayout) bindings[2];
        this.stateContainer.setTag(null);
        // The included bindings keep no view tag to clear, unlike the plain views above.
        this.emptyBinding = (EmptyBinding) bindings[5];
        this.loadingBinding = (LayoutLoadingBinding) bindings[6];
        this.ptrLayout = (PullToRefreshLayout) bindings[1];
        this.ptrLayout.setTag(null);
        this.toolbarVM = (TitleBarBinding) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Setting only 0x10 is enough because every mask in executeBindings includes it;
                // all three included bindings are invalidated too.
                mDirtyFlags = 0x10L;
        }
        toolbarVM.invalidateAll();
        emptyBinding.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any of the three included bindings still has work pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarVM.hasPendingBindings()) {
            return true;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 24 is accepted; other ids return false.
            case 24 :
                setViewModel((ActivityAddressListVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ActivityAddressListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 falls in every data mask (0x19, 0x1c, 0x18), so the refresh flag, the
            // adapter and the included models are all taken from the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public ActivityAddressListVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the refresh flag and slot 2 the adapter field, as registered in
        // executeBindings; only fieldId 0 marks the binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshCompl((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbarVM((TitleBarBinding) object, fieldId);
            case 2 :
                return onChangeAdapterViewM((ObservableField<CommonListAdapter<AddressModel, ItemAddressListBinding>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshCompl(ObservableBoolean RefreshCompl, int fieldId) {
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
    private boolean onChangeToolbarVM(TitleBarBinding ToolbarVM, int fieldId) {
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
    private boolean onChangeAdapterViewM(ObservableField<CommonListAdapter<AddressModel, ItemAddressListBinding>> AdapterViewM, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change during this pass triggers a
        // later pass rather than being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityAddressListVM viewModel = mViewModel;
        ObservableBoolean refreshCompl = null;
        boolean refreshComplRefreshComplGet = false;
        CommonListAdapter<AddressModel, ItemAddressListBinding> adapterViewMGet = null;
        ObservableField<CommonListAdapter<AddressModel, ItemAddressListBinding>> adapterViewM = null;

        // Example: a refresh-flag change alone gives dirty 0x1, which passes 0x1d and 0x19 but not
        // 0x1c, so the refresh flag is re-read and applied while the ListView keeps its adapter.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshCompl
                    refreshCompl = viewModel.refreshComplate;
                }
                // Registering even a null field detaches the listener from a replaced view model's
                // flag.
                updateRegistration(0, refreshCompl);

                if (refreshCompl != null) {
                    // read viewModel.refreshCompl.get()
                    refreshComplRefreshComplGet = refreshCompl.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapterViewM
                    adapterViewM = viewModel.getAdapter();
                }
                // The adapter field gets the same re-registration, so swapping view models moves
                // the listener to the new adapter field.
                updateRegistration(2, adapterViewM);

                if (adapterViewM != null) {
                    // read viewModel.adapterViewM.get()
                    adapterViewMGet = adapterViewM.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null field or null view model sets a null adapter on the list.
            this.listView.setAdapter(adapterViewMGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The included layouts get the view model itself, so they update only on a new view
            // model or a full refresh (mask 0x18).
            this.emptyBinding.setModel(viewModel);
            this.loadingBinding.setModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The flag defaults to false when the view model or the field is null.
            Converters.refreshComplate(this.ptrLayout, refreshComplRefreshComplGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.toolbarVM.setShowNavigationIcon(true);
        }
        // Each included binding is flushed on every pass, so its own pending changes are applied
        // here; bit 0x2 is not tested by any mask above.
        toolbarVM.executePendingBindings();
        emptyBinding.executePendingBindings();
        loadingBinding.executePendingBindings();
    }

    public static ActivityAddressListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddressListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAddressListBinding)DataBindingUtil.<ActivityAddressListBinding>inflate(inflater, R.layout.activity_address_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddressListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddressListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A detached view is inflated and passed through bind, which checks its root tag.
        return bind(inflater.inflate(R.layout.activity_address_list, null, false), bindingComponent);
    }
    public static ActivityAddressListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddressListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's root tag, including a null tag, causes a RuntimeException.
        if (!"layout/activity_address_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressListBinding(bindingComponent, view);
    }
}
