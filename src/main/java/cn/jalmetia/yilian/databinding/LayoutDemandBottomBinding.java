/*
 * Shows the contact name and cellphone of the DemandModel held in a DemandDetailVM's observable
 * field in the two TextViews of the layout_demand_bottom layout. Setting the model, a whole-object
 * change reported by that observable field, and invalidateAll each set a bit in mDirtyFlags.
 * executeBindings then takes and clears those bits under the object lock. It walks model,
 * observable, DemandModel, re-registers on the observable it found and writes both texts. The
 * static inflate and bind methods build an instance only over a view whose tag names this layout.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.DemandDetailVM;

public class LayoutDemandBottomBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding: line in slot 3, button_call in 4, button_message
     * in 5. Slots 0 to 2 are the root and the two text views filled from the model.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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
    private DemandDetailVM mModel;
    /**
     * Pending work: 0x1 the observable field changed, 0x2 a new model was set, 0x4 full rebind.
     * Starting at -1L sets every bit, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public LayoutDemandBottomBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, local field id 0, which executeBindings fills
        // through updateRegistration.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.buttonCall = (android.widget.Button) bindings[4];
        this.buttonMessage = (android.widget.Button) bindings[5];
        this.line = (android.view.View) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared only on the root and the two text views; the three id-mapped views keep
        // theirs.
        this.rootLayout.setTag(null);
        this.supplyerName = (android.widget.TextView) bindings[1];
        this.supplyerName.setTag(null);
        this.supplyerPhone = (android.widget.TextView) bindings[2];
        this.supplyerPhone.setTag(null);
        setRootTag(root);
        // Schedules the first pass even if setModel is never called; with no model both texts are
        // then set from null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. An earlier 0x1 or 0x2 is dropped, but nothing is lost
                // because 0x4 alone passes the 0x7 test and rereads the whole chain.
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

    /**
     * Only id 11 is handled, the same id setModel reports through notifyPropertyChanged; any other
     * id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 11 :
                setModel((cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.DemandDetailVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Accepts null; the next pass then finds no observable, drops the old registration and sets
     * both texts from null.
     */
    public void setModel(DemandDetailVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public DemandDetailVM getModel() {
        return mModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDemandModelObservable((android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.DemandModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true. The next pass rereads the DemandModel from
     * the same model.
     */
    private boolean onChangeDemandModelObservable(android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.DemandModel> DemandModelObservable, int fieldId) {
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
        // Copying and zeroing in one locked step means a bit set by another thread during this
        // pass stays in mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContact = null;
        android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.DemandModel> modelDemandModelObservable = null;
        java.lang.String modelContactCellphone = null;
        cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.DemandDetailVM model = mModel;
        cn.jalmetia.yilian.app.templatetab.model.DemandModel modelDemandModel = null;

        // Example: after setModel the flags are 0x2, and 0x2 & 0x7 = 2, so the chain is read. With
        // flags 0, nothing is read or written.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.demandModelObservable
                    modelDemandModelObservable = model.getDemandModelObservable();
                }
                // Runs even when the observable is null, so a listener on an earlier model's field
                // is removed and only the current field can set bit 0x1.
                updateRegistration(0, modelDemandModelObservable);


                if (modelDemandModelObservable != null) {
                    // read model.demandModelObservable.get()
                    modelDemandModel = modelDemandModelObservable.get();
                }


                // A null anywhere along the chain leaves both strings null.
                if (modelDemandModel != null) {
                    // read model.demandModelObservable.get().cellphone
                    modelContactCellphone = modelDemandModel.getCellphone();
                    // read model.demandModelObservable.get().contact
                    modelContact = modelDemandModel.getContact();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.supplyerName, modelContact);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.supplyerPhone, modelContactCellphone);
        }
    }



    public static LayoutDemandBottomBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutDemandBottomBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutDemandBottomBinding>inflate(inflater, R.layout.layout_demand_bottom, root, attachToRoot, bindingComponent);
    }
    public static LayoutDemandBottomBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutDemandBottomBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.layout_demand_bottom, null, false), bindingComponent);
    }
    public static LayoutDemandBottomBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutDemandBottomBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view with no tag also fails, since equals on null returns false.
        if (!"layout/layout_demand_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutDemandBottomBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.demandModelObservable
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
