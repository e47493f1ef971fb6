package cn.jalmetia.yilian;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalmetia.yilian.app.templatetab.model.CartItemModel;

/**
 * Binding for the item_cart_invalid layout: shows the thumbnail, name and spec of a cart item and
 * observes nothing, so it only changes when the cart variable is set.
 */
public class ItemCartInvalidBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_invalid_desc and tv_num are reachable by id but have no expressions, so their tags
        // are left as they are.
        sViewsWithIds.put(R.id.tv_invalid_desc, 4);
        sViewsWithIds.put(R.id.tv_num, 5);
    }
    // views
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    public final TextView tvInvalidDesc;
    public final TextView tvName;
    public final TextView tvNum;
    public final TextView tvSpec;
    // variables
    private CartItemModel mCart;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCartInvalidBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are tracked, so onFieldChange never receives events and always
        // returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvInvalidDesc = (TextView) bindings[4];
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvNum = (TextView) bindings[5];
        this.tvSpec = (TextView) bindings[3];
        this.tvSpec.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the cart, the same id ItemCartBinding uses, so one setVariable call can feed
        // either row type.
        if (2 == variableId) {
            setCart((CartItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCart(CartItemModel Cart) {
        this.mCart = Cart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public CartItemModel getCart() {
        return mCart;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cartSkuValues = null;
        java.lang.String cartProductName = null;
        java.lang.String cartThumbnail100x100 = null;
        cn.jalmetia.yilian.app.templatetab.model.CartItemModel cart = mCart;

        // With no observables, every dirty bit leads to the same full read and write. A null cart
        // clears all three views.
        if ((dirtyFlags & 0x3L) != 0) {

            if (cart != null) {
                // read cart.skuValues
                cartSkuValues = cart.getSkuValues();
                // read cart.productName
                cartProductName = cart.getProductName();
                // read cart.thumbnail_100x100()
                cartThumbnail100x100 = cart.thumbnail_100x100();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.jalmetia.yilian.app.utils.databinding.Converters.loadImage(this.mboundView1, cartThumbnail100x100,
                getDrawableFromResource(this.mboundView1, R.drawable.bg_layout_grey1), getDrawableFromResource(this.mboundView1, R.drawable.bg_layout_grey1));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, cartProductName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpec, cartSkuValues);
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
    public static ItemCartInvalidBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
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
    public static ItemCartInvalidBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            android.databinding.DataBindingComponent bindingComponent) {
        return (ItemCartInvalidBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.item_cart_invalid, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The ViewBinding for the inflated views.
     */
    public static ItemCartInvalidBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param bindingComponent The DataBindingComponent to use with the View Binding.
     * @return The ViewBinding for the inflated views.
     */
    public static ItemCartInvalidBinding inflate(LayoutInflater inflater,
            android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_cart_invalid, null, false), bindingComponent);
    }

    /**
     * Bind the view to the binding.
     *
     * @param view The view to try to bind to.
     * @return an instance of ItemCartInvalidBinding for the view
     * @throws RuntimeException if the view's tag doesn't match this layout
     */
    public static ItemCartInvalidBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind the view to the binding.
     *
     * @param view The view to try to bind to.
     * @param bindingComponent The DataBindingComponent to use with the View Binding.
     * @return an instance of ItemCartInvalidBinding for the view
     * @throws RuntimeException if the view's tag doesn't match this layout
     */
    public static ItemCartInvalidBinding bind(View view,
            android.databinding.DataBindingComponent bindingComponent) {
        // The tag check is the only guard before the constructor casts the mapped views. A
        // mismatched view fails here rather than with a ClassCastException.
        if (!"layout/item_cart_invalid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCartInvalidBinding(bindingComponent, view);
    }
}
