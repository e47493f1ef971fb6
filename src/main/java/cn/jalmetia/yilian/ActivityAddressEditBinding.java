/*
 * Binds the address-list screen's views to an ActivityAddressEditVM's sibling,
 * ActivityAddressListVM, in this way: the view model's observable AddressModel supplies the name,
 * phone, address and tvSsh texts, and that model's observable default flag drives the SwitchView.
 * Changes to those observables arrive through onFieldChange, which sets bits in mDirtyFlags and
 * reports whether a rebind is needed. executeBindings then snapshots and clears the bits and
 * writes only the views whose bits are set. setViewModel and invalidateAll also set bits and
 * request a rebind, and the included title bar is invalidated and flushed along with this binding.
 * The static inflate and bind methods construct it.
 */
package cn.jalmetia.yilian;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalmetia.yilian.app.templatetab.model.AddressModel;
import cn.jalmetia.yilian.app.templatetab.view.address.viewmodel.ActivityAddressEditVM;
import cn.jalmetia.yilian.app.templatetab.widget.SwitchView;
import cn.jalmetia.yilian.databinding.TitleBarBinding;

public class ActivityAddressEditBinding extends ViewDataBinding {

    /**
     * The root view (slot 0) holds the title_bar layout, whose binding mapBindings places at slot
     * 6 of the 7-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{6}, new int[]{R.layout.title_bar});
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 title bar, 0x2 address model field, 0x4 default flag, 0x8 view model replaced,
     * 0x10 full refresh; 0x20 and 0x40 are set only inside executeBindings, to record whether
     * hasSSQ was false or true. The initial -1 is replaced with 0x10 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private ActivityAddressEditVM mViewModel;

    public final SwitchView defaultSwitch;
    public final EditText etAddress;
    public final EditText etName;
    public final EditText etPhone;
    private final LinearLayout rootLayout;
    public final TitleBarBinding toolbarVM;
    public final TextView tvSsh;

    public ActivityAddressEditBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable local fields, matching the cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // The casts below depend on this slot order: root at 0, the five views at 1 to 5, and the
        // included title bar binding at 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.defaultSwitch = (SwitchView) bindings[5];
        // Each view's tag is reset to null once mapBindings has located it.
        this.defaultSwitch.setTag(null);
        this.etAddress = (EditText) bindings[4];
        this.etAddress.setTag(null);
        this.etName = (EditText) bindings[1];
        this.etName.setTag(null);
        this.etPhone = (EditText) bindings[2];
        this.etPhone.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarVM = (TitleBarBinding) bindings[6];
        this.tvSsh = (TextView) bindings[3];
        this.tvSsh.setTag(null);
        setRootTag(root);
        // The first pass therefore writes every view even before a view model is set; with a null
        // view model the texts are null, tvSsh shows R.string.ssq and the switch is off.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is needed because observable callbacks change the same flags that
        // executeBindings reads and clears.
        synchronized (this) {
                // This is an assignment rather than an OR, because 0x10 is in every mask
                // executeBindings tests and so alone forces a full pass.
                mDirtyFlags = 0x10L;
        }
        toolbarVM.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is either bits set here or unfinished work in the included title bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarVM.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 24 is accepted; any other id returns false, which tells the caller
            // that this layout has no such variable.
            case 24 :
                setViewModel((ActivityAddressEditVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is in both the 0x1e and 0x1a masks, so every field and text is re-read from the new
     * model; observers of id 24 are also notified.
     */
    public void setViewModel(ActivityAddressEditVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public ActivityAddressEditVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (1 for the address field, 2 for the
        // default flag); only fieldId 0 marks the binding dirty, and other field ids return false
        // without a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarVM((TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeAddressModeV((ObservableField<AddressModel>) object, fieldId);
            case 2 :
                return onChangeIsDefaultAdd((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarVM(TitleBarBinding ToolbarVM, int fieldId) {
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
    private boolean onChangeAddressModeV(ObservableField<AddressModel> AddressModeV, int fieldId) {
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
    private boolean onChangeIsDefaultAdd(ObservableBoolean IsDefaultAdd, int fieldId) {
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
        // Taking a snapshot and clearing it under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityAddressEditVM viewModel = mViewModel;
        boolean isDefaultAddIsDefault = false;
        java.lang.String addressModeVName = null;
        boolean addressModeVHasSSQ = false;
        java.lang.String addressModeVSSQ = null;
        java.lang.String addressModeVCellphone = null;
        java.lang.String addressModeVAddress = null;
        java.lang.String addressModeVSSQGetRootResourcesGetStrin = null;
        AddressModel addressModeV = null;
        ObservableBoolean isDefaultAdd = null;
        ObservableField<AddressModel> addressModeV1 = null;

        // Mask 0x1e covers the address field, the default flag, the view model and a full refresh.
        // For example, if only the flag changes (0x4), the model is re-read and the switch is
        // updated, but the 0x1a block is skipped, so the text fields are not overwritten.
        if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.addressModeV
                    addressModeV1 = viewModel.getAddressMode();
                }
                // The field is registered again even when it is null, so the field of a replaced
                // view model stops triggering this binding.
                updateRegistration(1, addressModeV1);

                if (addressModeV1 != null) {
                    // read viewModel.addressModeV.get()
                    addressModeV = addressModeV1.get();
                }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (addressModeV != null) {
                        // read viewModel.addressModeV.get().hasSSQ
                        addressModeVHasSSQ = addressModeV.hasSSQ();
                        // read viewModel.addressModeV.get().cellphone
                        addressModeVCellphone = addressModeV.getCellphone();
                        // read viewModel.addressModeV.get().name
                        addressModeVName = addressModeV.getName();
                        // read viewModel.addressModeV.get().address
                        addressModeVAddress = addressModeV.getAddress();
                    }
                // The branch result is kept as 0x40 or 0x20, so the block below calls getSSQ only
                // when hasSSQ was true.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(addressModeVHasSSQ) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }

                if (addressModeV != null) {
                    // read viewModel.addressModeV.get().isDefault
                    isDefaultAdd = addressModeV.getIsDefault();
                }
                // Registering the flag on each pass moves the listener to the new model's flag
                // when the AddressModel inside the field is swapped.
                updateRegistration(2, isDefaultAdd);

                    if (isDefaultAdd != null) {
                        // read viewModel.addressModeV.get().isDefault.get()
                        isDefaultAddIsDefault = isDefaultAdd.get();
                    }
        }

        if ((dirtyFlags & 0x40L) != 0) {
            if (addressModeV != null) {
                    addressModeVSSQ = addressModeV.getSSQ();
            }
        }
        // For example, hasSSQ false or a null model gives the R.string.ssq resource text for
        // tvSsh, while hasSSQ true gives the model's getSSQ() value.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (addressModeVHasSSQ) {
                addressModeVSSQGetRootResourcesGetStrin = addressModeVSSQ;
            }
            else {
                addressModeVSSQGetRootResourcesGetStrin = getRoot().getResources().getString(R.string.ssq);
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // With a null model or null flag, isDefaultAddIsDefault stays false and the switch is
            // set off.
            SwitchView.canLoadMore(this.defaultSwitch, isDefaultAddIsDefault);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.etAddress, addressModeVAddress);
            TextViewBindingAdapter.setText(this.etName, addressModeVName);
            TextViewBindingAdapter.setText(this.etPhone, addressModeVCellphone);
            TextViewBindingAdapter.setText(this.tvSsh, addressModeVSSQGetRootResourcesGetStrin);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The value is constant, so it is written only on a full-refresh pass.
            this.toolbarVM.setShowNavigationIcon(true);
        }
        // The included title bar is flushed on every pass, so its own pending changes are applied
        // here; bit 0x1 is not tested by any mask above.
        toolbarVM.executePendingBindings();
    }

    public static ActivityAddressEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddressEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // This call inflates with the given parent through DataBindingUtil, while the parentless
        // overloads below inflate a detached view and go through bind.
        return (ActivityAddressEditBinding)DataBindingUtil.<ActivityAddressEditBinding>inflate(inflater, R.layout.activity_address_edit, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddressEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddressEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_address_edit, null, false), bindingComponent);
    }
    public static ActivityAddressEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddressEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, including a null tag, is rejected with a
        // RuntimeException.
        if (!"layout/activity_address_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressEditBinding(bindingComponent, view);
    }
}
