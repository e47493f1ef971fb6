/*
 * Binds one order row by writing an order model's state description, total price and freight into
 * three text views of the item_order layout. Four other views are only exposed by id for callers
 * to use. A caller gets an instance from inflate or bind and then calls setOrder, or setVariable
 * with id 15. Each setter sets a bit in mDirtyFlags under the instance lock and schedules a
 * rebind. executeBindings later takes and clears those bits under the same lock, reads the model
 * and pushes the text to the views.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import cn.jalmetia.yilian.R;

public class ItemOrderBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the id-only views slots 4 to 7, after the four tagged views in slots 0 to 3, so the
     * array size 8 passed to mapBindings covers every slot.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.freight, 5);
        sViewsWithIds.put(R.id.pay, 6);
        sViewsWithIds.put(R.id.order_actions, 7);
    }
    // views
    public final android.widget.TextView freight;
    public final android.widget.TextView freightPrice;
    public final cn.jalmetia.yilian.app.widget.LinearListView list;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    public final android.widget.LinearLayout orderActions;
    public final android.widget.TextView pay;
    public final android.widget.TextView totalPrice;
    // variables
    private cn.jalmetia.yilian.app.templatetab.model.OrderModel mOrder;

    public ItemOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on each slot holding the view the layout puts there; a mismatch
        // fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.freight = (android.widget.TextView) bindings[5];
        this.freightPrice = (android.widget.TextView) bindings[2];
        this.freightPrice.setTag(null);
        this.list = (cn.jalmetia.yilian.app.widget.LinearListView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.orderActions = (android.widget.LinearLayout) bindings[7];
        this.pay = (android.widget.TextView) bindings[6];
        this.totalPrice = (android.widget.TextView) bindings[3];
        this.totalPrice.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass clears the text views even if setOrder
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x2 replaces a pending 0x1, which loses nothing because
                // executeBindings tests both bits with the same 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false so the caller can tell the variable is not handled here; an
        // object of the wrong type for id 15 throws ClassCastException.
        if (15 == variableId) {
            setOrder((cn.jalmetia.yilian.app.templatetab.model.OrderModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrder(cn.jalmetia.yilian.app.templatetab.model.OrderModel Order) {
        // The reference is stored outside the lock, but the dirty bit is set inside it, so the
        // read-and-clear in executeBindings cannot drop it.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public cn.jalmetia.yilian.app.templatetab.model.OrderModel getOrder() {
        return mOrder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields, so changes made inside an order object
        // show only after setOrder is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setOrder that arrives during this
            // pass sets the bits again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.math.BigDecimal orderPriceTotal = null;
        java.lang.String stateDescOrderJavaLangString = null;
        java.math.BigDecimal orderFreight = null;
        cn.jalmetia.yilian.app.templatetab.model.OrderModel order = mOrder;
        java.lang.String stringValueOforderPriceTotal = null;
        java.lang.String orderPriceTotal1 = null;
        java.lang.String stringValueOforderFreight = null;
        java.lang.String orderFreight1 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null order all three values stay null, so the state text is cleared and null
            // becomes the format argument for both prices.
            if (order != null) {
                // read order.priceTotal
                orderPriceTotal = order.getPriceTotal();
                // read order.freight
                orderFreight = order.getFreight();
                // read order.stateDesc
                stateDescOrderJavaLangString = order.getStateDesc();
            }


            // read order.priceTotal.toString()
            stringValueOforderPriceTotal = orderPriceTotal != null ? orderPriceTotal.toString() : null;
            // read order.freight.toString()
            stringValueOforderFreight = orderFreight != null ? orderFreight.toString() : null;

            // read @string/totalPriceWithPrice(order.priceTotal.toString())
            orderPriceTotal1 = getRoot().getResources().getString(R.string.totalPriceWithPrice, stringValueOforderPriceTotal);
            // read @string/totalPriceWithPrice(order.freight.toString())
            orderFreight1 = getRoot().getResources().getString(R.string.totalPriceWithPrice, stringValueOforderFreight);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Freight uses the same totalPriceWithPrice resource as the total; for example, new
            // BigDecimal("12.50") enters that format as "12.50".
            TextViewBindingAdapter.setText(this.freightPrice, orderFreight1);
            TextViewBindingAdapter.setText(this.mboundView1, stateDescOrderJavaLangString);
            TextViewBindingAdapter.setText(this.totalPrice, orderPriceTotal1);
        }
    }

	public static ItemOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	public static ItemOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.item_order, root, attachToRoot, bindingComponent);
    }
	public static ItemOrderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
	public static ItemOrderBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.item_order, null, false), bindingComponent);
    }
	public static ItemOrderBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
	public static ItemOrderBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A root without the item_order layout tag, including a root with no tag, is rejected with
        // a RuntimeException that shows the tag it found.
        if (!"layout/item_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderBinding(bindingComponent, view);
    }

	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2.
	 */
	private long mDirtyFlags = -1L;
}
