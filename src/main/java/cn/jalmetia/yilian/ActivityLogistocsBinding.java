/*
 * Binds the logistics screen layout to an ActivityLogisticsVM and pushes its status, tracking
 * code, company name and container visibility into the views. A bitmask of dirty flags records
 * what changed: 0x2 when the observed logistics field fires, 0x4 when the showLogistics boolean
 * fires, 0x8 when a new model is set, and 0x10 from invalidateAll. requestRebind schedules a pass,
 * and executeBindings then gates each view update on the bits it depends on. The included title
 * bar and loading layouts are child bindings that are invalidated, checked for pending work and
 * flushed alongside this one. Instances come from the static inflate and bind factories, which
 * check the root view's layout tag.
 */
package cn.jalmetia.yilian;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmetia.yilian.app.templatetab.model.LogisticsModel;
import cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.ActivityLogisticsVM;
import cn.jalmetia.yilian.databinding.LayoutLoadingBinding;
import cn.jalmetia.yilian.databinding.TitleBarBinding;

public class ActivityLogistocsBinding extends ViewDataBinding {
    /**
     * Describes which slots of the ten-slot binding array hold included layouts: the root at slot
     * 0 includes the title bar at index 5 and the loading layout at index 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array indexes for views that have an id but no bound expression, so
     * mapBindings places them at 7, 8 and 9.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout llLogisticsHeader;
    public final LinearLayout llLogisticsLayout;
    private final LinearLayout rootLayout;
    private final LayoutLoadingBinding loadingLayout;
    private final RelativeLayout logisticsContainer;
    private final TextView statusView;
    private final TextView codeView;
    private final TextView companyNameView;
    public final RecyclerView recyclerView;
    public final TitleBarBinding titlebar;
    private ActivityLogisticsVM mModel;
    /**
     * Every write to this mask, and the read-and-clear in executeBindings, happens under
     * synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"title_bar", "layout_loading"}, new int[] {5, 6}, new int[] {R.layout.title_bar, R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_logistics_header, 7);
        sViewsWithIds.put(R.id.ll_logistics_layout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }

    public ActivityLogistocsBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 passed to the superclass is the number of local observable slots, matching ids 0
        // to 2 handled in onFieldChange.
        super(bindingComponent, root, 3);
        // -1 sets every bit until invalidateAll below replaces the mask with 0x10.
        this.mDirtyFlags = -1;
        // mapBindings walks the root's view tree and fills the array: expression-bound views at 0
        // to 4, included bindings at 5 and 6, and id-only views at 7 to 9.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.llLogisticsHeader = (LinearLayout)bindings[7];
        this.llLogisticsLayout = (LinearLayout)bindings[8];
        this.rootLayout = (LinearLayout)bindings[0];
        // Bound views carry marker tags that mapBindings uses to find them, and each one is reset
        // to null once its view has been captured.
        this.rootLayout.setTag(null);
        this.loadingLayout = (LayoutLoadingBinding)bindings[6];
        this.logisticsContainer = (RelativeLayout)bindings[1];
        this.logisticsContainer.setTag(null);
        this.statusView = (TextView)bindings[2];
        this.statusView.setTag(null);
        this.codeView = (TextView)bindings[3];
        this.codeView.setTag(null);
        this.companyNameView = (TextView)bindings[4];
        this.companyNameView.setTag(null);
        this.recyclerView = (RecyclerView)bindings[9];
        this.titlebar = (TitleBarBinding)bindings[5];
        // Associates this binding with the root view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than ORing them, and every gate in executeBindings
     * accepts that bit, so the next pass refreshes all views. The included bindings are
     * invalidated too because their state lives in their own flags.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        titlebar.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks the local flags under the lock and the two children outside it; any one of them with
     * unflushed changes counts as pending.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 11 is accepted, and the value is cast to the model type, so an object of another
     * type throws ClassCastException. Any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 11 :
                setModel((cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.ActivityLogisticsVM) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Marks bit 0x8, notifies listeners of property 11 and schedules a rebind. The model's
     * observables are registered later, in executeBindings, through updateRegistration.
     */
    public void setModel(ActivityLogisticsVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public ActivityLogisticsVM getModel() {
        return mModel;
    }

    /**
     * Called when a registered observable in slot 0, 1 or 2 changes. Only field id 0, the
     * whole-object change, sets a dirty bit, and returning true makes the framework schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((cn.jalmetia.yilian.databinding.TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeLogisticsMod((android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.LogisticsModel>) object, fieldId);
            case 2 :
                return onChangeShowLogistic((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(cn.jalmetia.yilian.databinding.TitleBarBinding Titlebar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeLogisticsMod(ObservableField<LogisticsModel> LogisticsMod, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeShowLogistic(android.databinding.ObservableBoolean ShowLogistic, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, then works from the local copy, so changes
     * that arrive mid-pass set new bits for a later pass. Example: after setModel only 0x8 is set,
     * which passes the 0x1a, 0x1c and 0x18 gates, so the texts, the visibility and the loading
     * model are refreshed; 0x10 is clear, so the title bar setting is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityLogisticsVM model = mModel;
        int showLogisticContainerVISIBLEGONE = 0;
        boolean showLogistic = false;
        LogisticsModel modelLogisticsModGet = null;
        java.lang.String modelCode = null;
        java.lang.String modelStatus = null;
        ObservableField<LogisticsModel> modelLogisticsMod = null;
        java.lang.String modelCompanyName = null;
        ObservableBoolean modelShowLogistic = null;

        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                if (model != null) {
                    // read model.logisticsModelObservable
                    modelLogisticsMod = model.logisticsModelObservable;
                }
                // Registering slot 1 with the current field, or with null, replaces any earlier
                // registration, so a previous model's field stops reaching onFieldChange.
                updateRegistration(1, modelLogisticsMod);

                if (modelLogisticsMod != null) {
                    // read model.logisticsModelObservable.get()
                    modelLogisticsModGet = modelLogisticsMod.get();
                }

                // With no model, or an empty field, all three strings stay null and are passed to
                // setText as null.
                if (modelLogisticsModGet != null) {
                    modelCode = modelLogisticsModGet.getCode();
                    modelStatus = modelLogisticsModGet.getStatus();
                    modelCompanyName = modelLogisticsModGet.getCompanyName();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                if (model != null) {
                    // read model.showLogistics
                    modelShowLogistic = model.showLogistics;
                }
                // Same re-registration as for slot 1, here for the showLogistics boolean in slot
                // 2.
                updateRegistration(2, modelShowLogistic);

                // A missing model or field leaves showLogistic false, so the container becomes
                // GONE and takes no layout space.
                if (modelShowLogistic != null) {
                    // read model.showLogistics.get()
                    showLogistic = modelShowLogistic.get();
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(showLogistic) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read model.showLogistics.get() ? View.VISIBLE : View.GONE
                showLogisticContainerVISIBLEGONE = ((showLogistic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The loading layout shares this model; it is re-set only when the model was replaced
            // or everything was invalidated.
            this.loadingLayout.setModel(model);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.logisticsContainer.setVisibility(showLogisticContainerVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, modelStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeView, modelCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameView, modelCompanyName);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This value does not depend on the model, so it is applied only on the full-refresh
            // bit 0x10.
            this.titlebar.setShowNavigationIcon(true);
        }
        // Both children are flushed at the end of every pass, even when no local bit was set.
        this.titlebar.executePendingBindings();
        this.loadingLayout.executePendingBindings();
    }

    /**
     * Inflates the view and binds it to the default DataBindingComponent.
     */
    public static ActivityLogistocsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and binds it to the provided DataBindingComponent.
     */
    public static ActivityLogistocsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
            // Inflates the activity_logistics layout through DataBindingUtil and casts the binding
            // it returns.
            return (ActivityLogistocsBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_logistics, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the view and binds it to the default DataBindingComponent.
     */
    public static ActivityLogistocsBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and binds it to the provided DataBindingComponent.
     */
    public static ActivityLogistocsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
            // Inflates with no parent, so no container layout params apply, and then binds through
            // the tag check below.
            return bind(inflater.inflate(R.layout.activity_logistics, null, false), bindingComponent);
    }

    /**
     * Binds to an already inflated view.
     */
    public static ActivityLogistocsBinding bind(View view) {
            return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to an already inflated view.
     */
    public static ActivityLogistocsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root view that lacks the activity_logistics layout tag, throwing a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_logistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLogistocsBinding(bindingComponent, view);
    }
}
