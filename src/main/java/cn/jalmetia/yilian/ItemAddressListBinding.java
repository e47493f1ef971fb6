package cn.jalmetia.yilian;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalmetia.yilian.app.templatetab.model.AddressModel;

/**
 * Binding for the item_address_list layout: shows one AddressModel's name, cellphone and detail,
 * and keeps the default checkbox in step with its isDefault observable.
 */
public class ItemAddressListBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slots 5 to 8 are views with
        // ids but no expressions, so only slots 0 to 4 get their tags cleared.
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.cbLayout, 6);
        sViewsWithIds.put(R.id.tv_edit, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
    }
    // views
    public final LinearLayout cbLayout;
    public final CheckBox cbSetDefault;
    public final LinearLayout layout;
    private final FrameLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    public final TextView tvDelete;
    public final TextView tvEdit;
    // variables
    private AddressModel mAddress;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAddressListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observable fields this binding tracks (only
        // isDefault, as local field id 0).
        super(bindingComponent, root, 1);
        // The array size of 9 must cover the highest slot, 8, used in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cbLayout = (LinearLayout) bindings[6];
        this.cbSetDefault = (CheckBox) bindings[4];
        // Clearing the binding tags leaves the view tags free for other use after mapping.
        this.cbSetDefault.setTag(null);
        this.layout = (LinearLayout) bindings[5];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDelete = (TextView) bindings[8];
        this.tvEdit = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is included in both the 0x7 and the 0x6 masks in executeBindings, so
                // every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the address. Any other id is refused, and the caller learns this from
        // the false return.
        if (1 == variableId) {
            setAddress((AddressModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddress(AddressModel Address) {
        this.mAddress = Address;
        synchronized(this) {
            // Bit 0x2 refreshes both the text fields and the checkbox, because the isDefault
            // observable may now belong to a different address.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public AddressModel getAddress() {
        return mAddress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsDefaultAdd((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsDefaultAdd(ObservableBoolean IsDefaultAdd, int fieldId) {
        switch (fieldId) {
            // Only a change to the whole observable (BR._all) is handled. It marks just the
            // checkbox dirty, so the text views are not rebuilt.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change that arrives during binding
        // sets new bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressCellphone = null;
        java.lang.String name = null;
        java.lang.String mAddressName = null;
        java.lang.String addressDetail = null;
        cn.jalmetia.yilian.app.templatetab.model.AddressModel address = mAddress;
        boolean addressIsDefaultAdd = false;
        android.databinding.ObservableBoolean addressIsDefault = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                if (address != null) {
                    // read address.cellphone
                    addressCellphone = address.getCellphone();
                    // read address.name
                    name = address.getName();
                    // read address.detail
                    addressDetail = address.getDetail();
                }

                // read @string/addressNameText
                mAddressName = getRoot().getResources().getString(R.string.addressNameText, name);
            }

                if (address != null) {
                    // read address.isDefault
                    addressIsDefault = address.getIsDefault();
                }
                // The registration is updated on every pass, including with null, so listening
                // moves to the current address's observable and the old one stops triggering
                // rebinds.
                updateRegistration(0, addressIsDefault);

                if (addressIsDefault != null) {
                    // read address.isDefault.get()
                    addressIsDefaultAdd = addressIsDefault.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSetDefault, addressIsDefaultAdd);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mAddressName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, addressCellphone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, addressDetail);
        }
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root The parent to use for inflating the views.
     * @param attachToRoot {@code true} to attach the views to the root; {@code false} otherwise.
     * @return The ViewBinding for the inflated views.
     */
    public static ItemAddressListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root The parent to use for inflating the views.
     * @param attachToRoot {@code true} to attach the views to the root; {@code false} otherwise.
     * @param bindingComponent The DataBindingComponent to use with the View Binding.
     * @return The ViewBinding for the inflated views.
     */
    public static ItemAddressListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            android.databinding.DataBindingComponent bindingComponent) {
        return (ItemAddressListBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.item_address_list, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The ViewBinding for the inflated views.
     */
    public static ItemAddressListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param bindingComponent The DataBindingComponent to use with the View Binding.
     * @return The ViewBinding for the inflated views.
     */
    public static ItemAddressListBinding inflate(LayoutInflater inflater,
            android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_address_list, null, false), bindingComponent);
    }

    /**
     * Bind the view to the binding.
     *
     * @param view The view to try to bind to.
     * @return an instance of ItemAddressListBinding for the view
     * @throws RuntimeException if the view's tag doesn't match this layout
     */
    public static ItemAddressListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind the view to the binding.
     *
     * @param view The view to try to bind to.
     * @param bindingComponent The DataBindingComponent to use with the View Binding.
     * @return an instance of ItemAddressListBinding for the view
     * @throws RuntimeException if the view's tag doesn't match this layout
     */
    public static ItemAddressListBinding bind(View view,
            android.databinding.DataBindingComponent bindingComponent) {
        // The root tag is set by the layout's data binding markup. A view inflated from any other
        // layout is rejected here.
        if (!"layout/item_address_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddressListBinding(bindingComponent, view);
    }
}
