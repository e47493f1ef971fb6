/*
 * Connects the payment screen's layout to an ActivityPayVM. The constructor maps the inflated view
 * tree into fields. executeBindings then gives the recycler view the model's adapter, fills the
 * total-price text with the formatted order total, and passes the model to the included loading
 * layout. The state shared between calls is a bitmask of dirty flags: the setter and the
 * observable-change callbacks set bits under a lock, and executeBindings takes and clears the mask
 * before choosing which views to update. The included title-bar and loading bindings are
 * invalidated, checked and executed along with this one.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import cn.jalmetia.yilian.R;

public class ActivityPayBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all. The FrameLayout at slot 2 hosts layout_loading, whose binding
        // lands in slot 5, and the root at slot 0 hosts title_bar, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"layout_loading"},
            new int[] {5},
            new int[] {R.layout.layout_loading});
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {4},
            new int[] {R.layout.title_bar});
        // No views are located by id alone, so every slot is filled through layout tags or
        // includes.
        sViewsWithIds = null;
    }
    public final cn.jalmetia.yilian.app.widget.recyclerview.BaseRecyclerView recyclerView;
    private final android.widget.FrameLayout mboundView2;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView totalPrice;
    public final cn.jalmetia.yilian.databinding.TitleBarBinding toolbar;
    private final cn.jalmetia.yilian.databinding.LayoutLoadingBinding mboundView21;
    private cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.ActivityPayVM mModel;

    public ActivityPayBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observable slots for updateRegistration: 0 for the toolbar, 1 for the model's
        // adapter field and 2 for its order field.
        super(bindingComponent, root, 3);
        // The returned array is indexed by slot: 0 is the root LinearLayout, 1 totalPrice, 2 the
        // FrameLayout, 3 the recycler view, 4 the title-bar binding and 5 the loading binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.recyclerView = (cn.jalmetia.yilian.app.widget.recyclerview.BaseRecyclerView) bindings[3];
        // Once the view has been found through its tag, the tag is cleared.
        this.recyclerView.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalPrice = (android.widget.TextView) bindings[1];
        this.totalPrice.setTag(null);
        this.toolbar = (cn.jalmetia.yilian.databinding.TitleBarBinding) bindings[4];
        this.mboundView21 = (cn.jalmetia.yilian.databinding.LayoutLoadingBinding) bindings[5];
        // Attaches this binding to the root view and then schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough to refresh everything, because each mask tested in
                // executeBindings (0x1a, 0x1c, 0x18, 0x10) includes that bit.
                mDirtyFlags = 0x10L;
        }
        // The included bindings track their own flags, so they must be invalidated separately.
        toolbar.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 11 :
                setModel((cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.ActivityPayVM) variable);
                return true;
        }
        return false;
    }

    public void setModel(cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.ActivityPayVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x1a, 0x1c and 0x18, so a new model refreshes the adapter, the
            // price text and the loading layout's model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.ActivityPayVM getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((cn.jalmetia.yilian.databinding.TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeAdapterModel((android.databinding.ObservableField<cn.jalmetia.yilian.app.adapter.BaseRecyclerViewAdapter>) object, fieldId);
            case 2 :
                return onChangeOrderModelOb((android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.OrderModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(cn.jalmetia.yilian.databinding.TitleBarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the flag; changes reported under other field ids are ignored
            // and return false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAdapterModel(android.databinding.ObservableField<cn.jalmetia.yilian.app.adapter.BaseRecyclerViewAdapter> AdapterModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOrderModelOb(android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.OrderModel> OrderModelOb, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.math.BigDecimal priceTotal = null;
        cn.jalmetia.yilian.app.adapter.BaseRecyclerViewAdapter adapterModel = null;
        java.lang.String totalPriceModelGetPriceTotalToStringTotalPriceWithKeymodelGetPriceTotalToString = null;
        android.databinding.ObservableField<cn.jalmetia.yilian.app.adapter.BaseRecyclerViewAdapter> AdapterModel = null;
        cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.ActivityPayVM model = mModel;
        java.lang.String modelGetPriceTotalToString = null;
        android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.OrderModel> OrderModelOb = null;
        cn.jalmetia.yilian.app.templatetab.model.OrderModel orderModelOb = null;

        // 0x1a is 0x10, 0x8 and 0x2 combined. For example, a change to the adapter field alone
        // gives a mask of 0x2, and 0x2 & 0x1a is nonzero, so this block runs.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (model != null) {
                    // read model.adapter
                    AdapterModel = model.adapter;
                }
                // The registration is renewed on each pass: passing null releases the old
                // observable in slot 1, so replacing or clearing the model stops listening to the
                // previous adapter field.
                updateRegistration(1, AdapterModel);


                if (AdapterModel != null) {
                    // read model.adapter.get()
                    adapterModel = AdapterModel.get();
                }
        }
        // 0x1c is 0x10, 0x8 and 0x4 combined: a full invalidation, a new model, or a change to the
        // order field.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (model != null) {
                    // read model.orderModelObservable
                    OrderModelOb = model.orderModelObservable;
                }
                updateRegistration(2, OrderModelOb);


                if (OrderModelOb != null) {
                    // read model.orderModelObservable.get()
                    orderModelOb = OrderModelOb.get();
                }


                // Each step is guarded, so a null model, field, order or total leaves
                // modelGetPriceTotalToString null.
                if (orderModelOb != null) {
                    // read model.orderModelObservable.get().getPriceTotal()
                    priceTotal = orderModelOb.getPriceTotal();
                }


                if (priceTotal != null) {
                    // read model.orderModelObservable.get().getPriceTotal().toString()
                    modelGetPriceTotalToString = priceTotal.toString();
                }


                // read @string/totalPriceWithPrice(model.orderModelObservable.get().getPriceTotal().toString())
                totalPriceModelGetPriceTotalToStringTotalPriceWithKeymodelGetPriceTotalToString = getRoot().getResources().getString(R.string.totalPriceWithPrice, modelGetPriceTotalToString);
        }
        // The loading layout only needs the model itself, so the adapter and order bits are not
        // part of this mask.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView21.setModel(model);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs under the same mask as the adapter read above, so a null adapter is passed on
            // as well.
            cn.jalmetia.yilian.app.utils.databinding.Converters.adapter(this.recyclerView, adapterModel);
        }
        // Only a full invalidation sets this constant, so it is applied once rather than on each
        // model change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.toolbar.setShowNavigationIcon(true);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, totalPriceModelGetPriceTotalToStringTotalPriceWithKeymodelGetPriceTotalToString);
        }
        // The included bindings are flushed after this binding's own updates, in the same pass.
        toolbar.executePendingBindings();
        mboundView21.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static ActivityPayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPayBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.activity_pay, root, attachToRoot, bindingComponent);
    }
    public static ActivityPayBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.activity_pay, null, false), bindingComponent);
    }
    public static ActivityPayBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view, including an untagged
        // one, gets a RuntimeException.
        if (!"layout/activity_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): model.adapter
        flag 2 (0x4L): model.orderModelObservable
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
