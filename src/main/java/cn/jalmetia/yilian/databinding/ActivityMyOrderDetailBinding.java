/*
 * Binds an order-detail screen to an ItemMyOrderVM. It holds typed references to the layout's
 * views and two included layouts, watches four observables on the view model, and rewrites only
 * the views whose inputs changed. Changes arrive through setOrderVm, onFieldChange or
 * invalidateAll. Each of these ORs a bit into mDirtyFlags under the object's lock and asks for a
 * rebind. executeBindings then takes the flags, reads the view model, and derives extra bits for
 * branch results: order null or not, paid or not, state 1 or not, showOrder on or off. It uses
 * them to push text, visibility, the list adapter and the order actions into the views.
 */
package cn.jalmetia.yilian.databinding;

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
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.AddressModel;
import cn.jalmetia.yilian.app.templatetab.model.OrderModel;
import cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.ItemMyOrderVM;
import cn.jalmetia.yilian.app.utils.databinding.Converters;
import cn.jalmetia.yilian.app.widget.LinearListView;

import java.math.BigDecimal;

public class ActivityMyOrderDetailBinding extends ViewDataBinding {
    /**
     * Declares that slot 0 (the root) contains the two included layouts, title_bar at slot 14 and
     * layout_loading at slot 15.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot, so mapBindings still finds
     * them; only the divider line is kept this way.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * View model currently bound; it may be null, and every read in executeBindings is guarded
     * against that.
     */
    private ItemMyOrderVM mOrderVm;

    public final TextView address;

    public final TextView consigneeName;

    public final View line;

    public final LinearListView list;

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x40 only. Bits
     * 0x1 to 0x8 stand for the four watched observables, 0x10 for the title bar, 0x20 for a new
     * view model and 0x40 for a full refresh; higher bits are set only inside executeBindings.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    /**
     * Binding of the included loading layout; it receives the view model as its model and is
     * refreshed with this binding.
     */
    private final LayoutLoadingBinding mboundView01;

    private final RelativeLayout mboundView1;

    private final TextView mboundView10;

    private final TextView mboundView11;

    private final RelativeLayout mboundView12;

    private final TextView mboundView13;

    private final TextView mboundView3;

    private final TextView mboundView4;

    private final TextView mboundView5;

    private final TextView mboundView7;

    public final LinearLayout orderActions;

    public final TitleBarBinding titleBar;
    static {
        // Seventeen slots: view indices 0 to 13 for bound views, 14 and 15 for the includes, 16
        // for the line.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_loading"},
            new int[] {14, 15},
            new int[] {R.layout.title_bar,
                R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 16);
    }

    public ActivityMyOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves five observable slots, matching local field ids 0 to 4
        // handled in onFieldChange.
        super(bindingComponent, root, 5);
        // Walks the view tree once and returns an array indexed by slot number, so each cast below
        // must match the view type at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.address = (TextView) bindings[8];
        // Clears the tag that mapBindings used to locate the view; views found by id only (line)
        // and the included bindings are left as they are.
        this.address.setTag(null);
        this.consigneeName = (TextView) bindings[6];
        this.consigneeName.setTag(null);
        this.line = (View) bindings[16];
        this.list = (LinearListView) bindings[9];
        this.list.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LayoutLoadingBinding) bindings[15];
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.orderActions = (LinearLayout) bindings[2];
        this.orderActions.setTag(null);
        this.titleBar = (TitleBarBinding) bindings[14];
        // Records this binding on the root view so later lookups of the root return this instance.
        setRootTag(root);
        // Forces the first executeBindings to evaluate every branch, since each mask tested there
        // includes 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough because every branch checks for
                // it, so older bits need not be kept.
                mDirtyFlags = 0x40L;
        }
        // The included layouts are invalidated too, so a full refresh also reaches the title bar
        // and loading views.
        titleBar.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in either included one counts; the check stops at
            // the first that reports some.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only this variable id is accepted; any other id, or a value of the wrong type,
            // leaves the binding unchanged (the wrong type fails with ClassCastException in the
            // cast).
            case 17 :
                setOrderVm((ItemMyOrderVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOrderVm(ItemMyOrderVM OrderVm) {
        this.mOrderVm = OrderVm;
        synchronized(this) {
            // Bit 0x20 is in every mask that reads OrderVm, so a new view model recomputes all
            // bound values. For example, setting it when nothing else is dirty makes 0x6f, 0x61,
            // 0x66, 0x64, 0x68 and 0x60 all match.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the bound variable changed; it uses the same id
        // that setVariable accepts.
        notifyPropertyChanged(17);
        // Only schedules a rebind; views change later, when executeBindings runs.
        super.requestRebind();
    }
    public ItemMyOrderVM getOrderVm() {
        return mOrderVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 adapter, 1
        // paySuccessObservable, 2 orderObservable, 3 showOrder, 4 title bar. The return value
        // tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAdapterOrder((ObservableField<BaseAdapter>) object, fieldId);
            case 1 :
                return onChangePaySuccessOb((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeOrderObserva((ObservableField<OrderModel>) object, fieldId);
            case 3 :
                return onChangeShowOrderOrd((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (the whole observable) counts as a change here; the same pattern holds for
     * the handlers below, each setting its own bit from 0x1 to 0x10.
     */
    private boolean onChangeAdapterOrder(ObservableField<BaseAdapter> adapterOrderVm, int fieldId) {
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
    private boolean onChangePaySuccessOb(ObservableBoolean paySuccessObservableOrderVm, int fieldId) {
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
    private boolean onChangeOrderObserva(ObservableField<OrderModel> orderObservableOrderVm, int fieldId) {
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
    private boolean onChangeShowOrderOrd(ObservableBoolean showOrderOrderVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 makes hasPendingBindings report true, but no branch in executeBindings tests it;
     * the title bar is refreshed by its own executePendingBindings call at the end.
     */
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Takes the flags and clears them under the lock, so a change that arrives during
            // binding sets new bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String freightKuaidi = null;
        int showOrderOrderVmGoneOrderVmShowOr = 0;
        ObservableField<BaseAdapter> adapterOrderVm = null;
        BaseAdapter adapterOrderVm1 = null;
        java.lang.String freightToString = null;
        java.lang.String priceTotalToString = null;
        java.lang.String priceTotal = null;
        java.lang.String orderTime = null;
        boolean okAndNonNullable1 = false;
        AddressModel address = null;
        boolean showOrderOrderVmShowOrder2 = false;
        BigDecimal orderObservableFreight = null;
        int orderObservableGetState1 = 0;
        boolean orderObservableStateEquals2 = false;
        int orderObservableState = 0;
        java.lang.String orderObservableCode = null;
        boolean paySuccessObservableOrderVm = false;
        java.lang.String freight = null;
        BigDecimal orderObservablePriceTotal = null;
        java.lang.String consigneeName = null;
        ObservableBoolean showOrderOrderVm = null;
        java.lang.String mobile = null;
        java.lang.String orderObservableStateDesc = null;
        java.lang.String payType = null;
        java.lang.String address1 = null;
        ObservableBoolean paySuccessObservableOrderVm1 = null;
        java.lang.String orderState = null;
        // Local copy, so every branch below works with the same view model even if setOrderVm is
        // called meanwhile.
        ItemMyOrderVM OrderVm = mOrderVm;
        ObservableField<OrderModel> orderObservableOrderVm = null;
        OrderModel orderObservable2 = null;

        // 0x6f is the union of the adapter, pay, order and showOrder bits with 0x20 and 0x40; it
        // skips all view-model reads when only the title bar changed.
        if ((dirtyFlags & 0x6fL) != 0) {
            // Re-registers slot 0 with the current adapter field so that later changes to it, or
            // to a replaced field, call back into onFieldChange; a null field ends the watch.
            if ((dirtyFlags & 0x61L) != 0) {
                        if (OrderVm != null) {
                            // read OrderVm.adapter
                            adapterOrderVm = OrderVm.adapter;
                        }
                        updateRegistration(0, adapterOrderVm);
                        if (adapterOrderVm != null) {
                            // read OrderVm.adapter.get()
                            adapterOrderVm1 = adapterOrderVm.get();
                        }
            }
            // The pay status text also depends on the order's state description, so an order
            // change (0x4) reaches this branch as well.
            if ((dirtyFlags & 0x66L) != 0) {
                    if (OrderVm != null) {
                        // read OrderVm.paySuccessObservable
                        paySuccessObservableOrderVm1 = OrderVm.paySuccessObservable;
                    }
                    updateRegistration(1, paySuccessObservableOrderVm1);
    
                    if (paySuccessObservableOrderVm1 != null) {
                        // read OrderVm.paySuccessObservable.get()
                        paySuccessObservableOrderVm = paySuccessObservableOrderVm1.get();
                    }
                // Records the branch taken: 0x1000 when paid, 0x800 when not. Only 0x800 makes the
                // later block read getStateDesc, because a paid order shows a fixed string
                // instead.
                if((dirtyFlags & 0x66L) != 0) {
                    if(paySuccessObservableOrderVm) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // Runs for an order change, a new view model or a full refresh, and collects every
            // order field shown on screen; if the order is null, all of them stay null and state
            // stays 0.
            if ((dirtyFlags & 0x64L) != 0) {
                        if (OrderVm != null) {
                            // read OrderVm.orderObservable
                            orderObservableOrderVm = OrderVm.getOrderObservable();
                        }
                        // Must run before get() so that replacing the order inside this observable
                        // triggers a rebind.
                        updateRegistration(2, orderObservableOrderVm);
                        if (orderObservableOrderVm != null) {
                            // read OrderVm.orderObservable.get()
                            orderObservable2 = orderObservableOrderVm.get();
                        }
                        // A null order leaves every text null, so the matching views are cleared
                        // instead of keeping old values.
                        if (orderObservable2 != null) {
                            // read OrderVm.orderObservable.get().getCreateTime()
                            orderTime = orderObservable2.getCreateTime();
                            // read OrderVm.orderObservable.get().getAddressModel()
                            address = orderObservable2.getAddressModel();
                            // read OrderVm.orderObservable.get().getCode()
                            orderObservableCode = orderObservable2.getCode();
                            // read OrderVm.orderObservable.get().getState()
                            orderObservableGetState1 = orderObservable2.getState();
                            // read OrderVm.orderObservable.get().getConsigneeName()
                            consigneeName = orderObservable2.getConsigneeName();
                            // read OrderVm.orderObservable.get().getAddressDetail()
                            address1 = orderObservable2.getAddressDetail();
                            // read OrderVm.orderObservable.get().getPayTypeString()
                            payType = orderObservable2.getPayTypeString();
                        }
                                // read OrderVm.orderObservable.get() != null
                                okAndNonNullable1 = orderObservable2 != null;
                        // 0x400 (order present) later enables formatting the price total; 0x200
                        // marks its absence.
                        if((dirtyFlags & 0x64L) != 0) {
                            if(okAndNonNullable1) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                        // The same test sets 0x4000 for the freight text, which is formatted in
                        // its own branch below.
                        if((dirtyFlags & 0x64L) != 0) {
                            if(okAndNonNullable1) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                        // The phone number comes from the nested address model, so it stays null
                        // when either the order or its address is null.
                        if (address != null) {
                            // read OrderVm.orderObservable.get().getAddressModel().getCellphone()
                            mobile = address.getCellphone();
                        }
                        // read OrderVm.orderObservable.get().getState() == 1
                        orderObservableStateEquals2 = orderObservableGetState1 == 1;
                    // Example: state 1 sets 0x10000 and makes the block below hide mboundView12
                    // with View.GONE (8); any other state, including the 0 left by a null order,
                    // shows it with View.VISIBLE (0).
                    if((dirtyFlags & 0x64L) != 0) {
                        if(orderObservableStateEquals2) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                        // read OrderVm.orderObservable.get().getState() == 1 ? View.GONE : View.VISIBLE
                        orderObservableState = (orderObservableStateEquals2) ? (8) : (0);
            }
            // showOrder controls both the visibility of mboundView1 and the call that fills
            // orderActions.
            if ((dirtyFlags & 0x68L) != 0) {
                        if (OrderVm != null) {
                            // read OrderVm.showOrder
                            showOrderOrderVm = OrderVm.showOrder;
                        }
                        updateRegistration(3, showOrderOrderVm);
                        if (showOrderOrderVm != null) {
                            // read OrderVm.showOrder.get()
                            showOrderOrderVmShowOrder2 = showOrderOrderVm.get();
                        }
                // 0x100 is set when showOrder is true and 0x80 when it is false; the visibility
                // value below is 0 (VISIBLE) when true and 8 (GONE) when false.
                if((dirtyFlags & 0x68L) != 0) {
                    if(showOrderOrderVmShowOrder2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                            // read OrderVm.showOrder.get() ? View.VISIBLE : View.GONE
                            showOrderOrderVmGoneOrderVmShowOr = (showOrderOrderVmShowOrder2) ? (0) : (8);
            }
        }
        // Entered when the order is present (0x400 or 0x4000) or when the unpaid state text is
        // needed (0x800); the order is read again because this block can run when the order branch
        // above did not.
        if ((dirtyFlags & 0x4c00L) != 0) {
                    if (OrderVm != null) {
                        // read OrderVm.orderObservable
                        orderObservableOrderVm = OrderVm.getOrderObservable();
                    }
                    // Registering slot 2 a second time with the same field keeps the watch as it
                    // is.
                    updateRegistration(2, orderObservableOrderVm);
                    if (orderObservableOrderVm != null) {
                        // read OrderVm.orderObservable.get()
                        orderObservable2 = orderObservableOrderVm.get();
                    }
            // Example: a priceTotal of BigDecimal 12.50 gives "12.50" through toString, and that
            // string is the format argument for R.string.priceText. A null total passes a null
            // argument.
            if((dirtyFlags & 0x400L) != 0) {
                        if (orderObservable2 != null) {
                            // read OrderVm.orderObservable.get().getPriceTotal()
                            orderObservablePriceTotal = orderObservable2.getPriceTotal();
                        }
                        if (orderObservablePriceTotal != null) {
                            // read OrderVm.orderObservable.get().getPriceTotal().toString()
                            priceTotalToString = orderObservablePriceTotal.toString();
                        }
                        // read @string/priceText, OrderVm.orderObservable.get().getPriceTotal().toString()
                        priceTotal = getRoot().getResources().getString(R.string.priceText, priceTotalToString);
            }
            // Formats the freight the same way with R.string.kuaidi; the result is used only while
            // the order is non-null.
            if((dirtyFlags & 0x4000L) != 0) {
                        if (orderObservable2 != null) {
                            // read OrderVm.orderObservable.get().getFreight()
                            orderObservableFreight = orderObservable2.getFreight();
                        }
                        if (orderObservableFreight != null) {
                            // read OrderVm.orderObservable.get().getFreight().toString()
                            freightToString = orderObservableFreight.toString();
                        }
                        // read @string/kuaidi, OrderVm.orderObservable.get().getFreight().toString()
                        freightKuaidi = getRoot().getResources().getString(R.string.kuaidi, freightToString);
            }
            // Reads the state description only for the unpaid case; with a null order it stays
            // null and the status view is cleared.
            if((dirtyFlags & 0x800L) != 0) {
                        if (orderObservable2 != null) {
                            // read OrderVm.orderObservable.get().getStateDesc()
                            orderObservableStateDesc = orderObservable2.getStateDesc();
                        }
            }
        }
        // A null order turns both amount texts to null, so no stale price or freight stays on
        // screen.
        if ((dirtyFlags & 0x64L) != 0) {
                    // read OrderVm.orderObservable.get() != null ? @string/priceText, OrderVm.orderObservable.get().getPriceTotal().toString() : null
                    priceTotal = (okAndNonNullable1) ? (priceTotal) : (null);
                    // read OrderVm.orderObservable.get() != null ? @string/kuaidi, OrderVm.orderObservable.get().getFreight().toString() : null
                    freight = (okAndNonNullable1) ? (freightKuaidi) : (null);
        }
        // Paid orders show the fixed R.string.order_process text; otherwise the order's own state
        // description is shown.
        if ((dirtyFlags & 0x66L) != 0) {
                // read OrderVm.paySuccessObservable.get() ? @string/order_process : OrderVm.orderObservable.get().getStateDesc()
                orderState = (paySuccessObservableOrderVm) ? (getRoot().getResources().getString(R.string.order_process)) : (orderObservableStateDesc);
        }
        // All order-field views are written together whenever the order, the view model or the
        // whole binding changed.
        if ((dirtyFlags & 0x64L) != 0) {
                // read OrderVm.orderObservable.get().getAddressDetail()
                TextViewBindingAdapter.setText(this.address, address1);
                // read OrderVm.orderObservable.get().getConsigneeName()
                TextViewBindingAdapter.setText(this.consigneeName, consigneeName);
                // read @string/kuaidi, OrderVm.orderObservable.get().getFreight().toString()
                TextViewBindingAdapter.setText(this.mboundView10, freight);
                // read @string/priceText, OrderVm.orderObservable.get().getPriceTotal().toString()
                TextViewBindingAdapter.setText(this.mboundView11, priceTotal);
                // read OrderVm.orderObservable.get().getState() == 1 ? View.GONE : View.VISIBLE
                this.mboundView12.setVisibility(orderObservableState);
                // read OrderVm.orderObservable.get().getPayTypeString()
                TextViewBindingAdapter.setText(this.mboundView13, payType);
                // read OrderVm.orderObservable.get().getCode()
                TextViewBindingAdapter.setText(this.mboundView3, orderObservableCode);
                // read OrderVm.orderObservable.get().getCreateTime()
                TextViewBindingAdapter.setText(this.mboundView4, orderTime);
                // read OrderVm.orderObservable.get().getAddressModel().getCellphone()
                TextViewBindingAdapter.setText(this.mboundView7, mobile);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // Hands the current adapter, which may be null, to the list view through the app's
                // Converters helper.
                Converters.adapter(this.list, adapterOrderVm1);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // Only a new view model or a full refresh passes OrderVm to the loading layout;
                // observable changes do not.
                this.mboundView01.setModel(OrderVm);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                // read OrderVm.showOrder.get() ? View.VISIBLE : View.GONE
                this.mboundView1.setVisibility(showOrderOrderVmGoneOrderVmShowOr);
                // The static helper on ItemMyOrderVM receives the container, the view model and
                // the showOrder value; it runs on every showOrder change.
                ItemMyOrderVM.setOrderActions(this.orderActions, OrderVm, showOrderOrderVmShowOrder2);
        }
        if ((dirtyFlags & 0x66L) != 0) {
                // read OrderVm.paySuccessObservable.get() ? @string/order_process : OrderVm.orderObservable.get().getStateDesc()
                TextViewBindingAdapter.setText(this.mboundView5, orderState);
        }
        // Set only on a full refresh, since this value does not depend on any view-model input.
        if ((dirtyFlags & 0x40L) != 0) {
                this.titleBar.setShowNavigationIcon(true);
        }
        // Called on every pass, whatever bits were set, so pending changes inside the included
        // layouts are applied in the same frame.
        titleBar.executePendingBindings();
        mboundView01.executePendingBindings();
    }


    public static ActivityMyOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil so that the given component's binding adapters are used;
     * with attachToRoot false, root supplies layout parameters only.
     */
    public static ActivityMyOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMyOrderDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_order_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout without a parent, so root layout parameters from a parent are not
     * applied, then binds it.
     */
    public static ActivityMyOrderDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_order_detail, null, false), bindingComponent);
    }
    public static ActivityMyOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyOrderDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag set by the layout must match, or the view is not this layout's root and
        // binding is refused with a RuntimeException that shows the tag it found.
        if (!"layout/activity_my_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyOrderDetailBinding(bindingComponent, view);
    }
}
