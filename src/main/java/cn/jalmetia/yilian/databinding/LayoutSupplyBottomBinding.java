/*
 * Shows the contact name and cellphone from a SupplyDetailVM's observable SupplyModel in two text
 * views, and exposes the call and message buttons and the divider as fields. The view model comes
 * in through setModel, which sets bit 0x2. A new value inside the model's ObservableField reaches
 * onFieldChange as local field 0 and sets bit 0x1, and invalidateAll sets 0x4. executeBindings
 * then walks from model to observable to SupplyModel, registers on the observable each time, and
 * writes both texts. A null at any link leaves both texts null.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.SupplyDetailVM;

/**
 * Binds layout_supply_bottom to one SupplyDetailVM and keeps the contact name and cellphone text
 * views in step with the model's observable SupplyModel.
 */
public class LayoutSupplyBottomBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids take slots 3 to 5; the two bound text views sit at slots 1 and 2, and the root
        // is slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.button_call, 4);
        sViewsWithIds.put(R.id.button_message, 5);
    }
    // views
    public final android.widget.Button buttonCall;
    public final android.widget.Button buttonMessage;
    public final android.view.View line;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView supplyerName;
    public final android.widget.TextView supplyerPhone;
    // variables
    private SupplyDetailVM mModel;
    /**
     * -1L sets every bit; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutSupplyBottomBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed-field slot, which updateRegistration(0, ...) uses for the model's
        // ObservableField.
        super(bindingComponent, root, 1);
        // Six slots in all; the casts below depend on the slot order above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.buttonCall = (android.widget.Button) bindings[4];
        this.buttonMessage = (android.widget.Button) bindings[5];
        this.line = (android.view.View) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tags on the root and on the two bound text views are cleared after mapping.
        this.rootLayout.setTag(null);
        this.supplyerName = (android.widget.TextView) bindings[1];
        this.supplyerName.setTag(null);
        this.supplyerPhone = (android.widget.TextView) bindings[2];
        this.supplyerPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any 0x1 or 0x2 bits already set are dropped; the
                // wide mask in executeBindings still rereads everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 11 is the only variable accepted; any other id makes this return false.
            case 11 :
                setModel((cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.SupplyDetailVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setModel(SupplyDetailVM Model) {
        // Stores the model first, then sets 0x2 and schedules a pass, so that pass sees the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public SupplyDetailVM getModel() {
        return mModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSupplyModelObservable((android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.SupplyModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 so the next pass rereads the SupplyModel; other field ids return
     * false.
     */
    private boolean onChangeSupplyModelObservable(android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.SupplyModel> SupplyModelObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContact = null;
        android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.SupplyModel> modelSupplyModelObservable = null;
        java.lang.String modelContactCellphone = null;
        // The model field is read once, and everything below comes from this local copy.
        cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.SupplyDetailVM model = mModel;
        cn.jalmetia.yilian.app.templatetab.model.SupplyModel modelSupplyModel = null;

        // Mask 0x7 covers all three bits, so any cause reruns the whole chain. For example,
        // setModel after construction leaves 0x6, which is nonzero, so both the lookup and the
        // text writes run.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.supplyModelObservable
                    modelSupplyModelObservable = model.getSupplyModelObservable();
                }
                // Runs even when the observable is null, so a listener left on a previous model's
                // field is moved or removed before the new value is read.
                updateRegistration(0, modelSupplyModelObservable);


                if (modelSupplyModelObservable != null) {
                    // read model.supplyModelObservable.get()
                    modelSupplyModel = modelSupplyModelObservable.get();
                }


                // Without a SupplyModel, both strings stay null and both views get null text.
                if (modelSupplyModel != null) {
                    // read model.supplyModelObservable.get().cellphone
                    modelContactCellphone = modelSupplyModel.getCellphone();
                    // read model.supplyModelObservable.get().contact
                    modelContact = modelSupplyModel.getContact();
                }
        }
        // Uses the same mask as the lookup, so the texts are written exactly when their values
        // were recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.supplyerName, modelContact);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.supplyerPhone, modelContactCellphone);
        }
    }



    public static LayoutSupplyBottomBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutSupplyBottomBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutSupplyBottomBinding>inflate(inflater, R.layout.layout_supply_bottom, root, attachToRoot, bindingComponent);
    }
    public static LayoutSupplyBottomBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutSupplyBottomBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the result through bind.
        return bind(inflater.inflate(R.layout.layout_supply_bottom, null, false), bindingComponent);
    }
    public static LayoutSupplyBottomBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutSupplyBottomBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A root without the layout_supply_bottom tag throws a RuntimeException instead of being
        // bound.
        if (!"layout/layout_supply_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSupplyBottomBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.supplyModelObservable
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
