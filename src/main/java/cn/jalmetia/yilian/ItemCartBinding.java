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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalmetia.yilian.app.templatetab.model.CartItemModel;
import cn.jalmetia.yilian.app.templatetab.widget.NumberChangeView;

/**
 * Binding for the item_cart layout: shows one CartItemModel's thumbnail, name, spec and formatted
 * price, and keeps the checkbox in step with the item's selected observable.
 */
public class ItemCartBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 8 hold views with ids but no expressions. Slots 0 to 5 are the bound views
        // whose tags are cleared.
        sViewsWithIds.put(R.id.cbLayout, 6);
        sViewsWithIds.put(R.id.numberChangeView, 7);
        sViewsWithIds.put(R.id.delete, 8);
    }
    // views
    public final FrameLayout cbLayout;
    public final CheckBox checkbox;
    public final ImageView delete;
    private final LinearLayout mboundView0;
    private final ImageView mboundView2;
    public final NumberChangeView numberChangeView;
    public final TextView tvName;
    public final TextView tvPrice;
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

    public ItemCartBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable field (selected, local id 0) is tracked.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cbLayout = (FrameLayout) bindings[6];
        this.checkbox = (CheckBox) bindings[1];
        this.checkbox.setTag(null);
        this.delete = (ImageView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.numberChangeView = (NumberChangeView) bindings[7];
        this.tvName = (TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvPrice = (TextView) bindings[5];
        this.tvPrice.setTag(null);
        this.tvSpec = (TextView) bindings[4];
        this.tvSpec.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within both the 0x7 and 0x6 masks, so the image, texts and checkbox
                // are all reapplied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the cart. This is a different id from the address binding's 1, so
        // setting a variable with the wrong id here returns false.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public CartItemModel getCart() {
        return mCart;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedCart((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Toggling selected sets only bit 0x1, which re-checks the checkbox without reloading the
     * image or texts.
     */
    private boolean onChangeSelectedCart(ObservableBoolean SelectedCart, int fieldId) {
        switch (fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cartSkuValues = null;
        java.math.BigDecimal cartPrice = null;
        java.lang.String cartPriceToString = null;
        java.lang.String cartProductName = null;
        java.lang.String cartThumbnail100x100 = null;
        android.databinding.ObservableBoolean cartSelected = null;
        java.lang.String cartPriceText = null;
        boolean cartSelectedCart = false;
        cn.jalmetia.yilian.app.templatetab.model.CartItemModel cart = mCart;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                if (cart != null) {
                    // read cart.skuValues
                    cartSkuValues = cart.getSkuValues();
                    // read cart.price
                    cartPrice = cart.getPrice();
                    // read cart.productName
                    cartProductName = cart.getProductName();
                    // read cart.thumbnail_100x100()
                    cartThumbnail100x100 = cart.thumbnail_100x100();
                }

                // The price is shown with BigDecimal.toString(), which can use exponent notation
                // for some scales. A null price is passed to the format string as null.
                if (cartPrice != null) {
                    // read cart.price.toString()
                    cartPriceToString = cartPrice.toString();
                }

                // read @string/priceText
                cartPriceText = getRoot().getResources().getString(R.string.priceText, cartPriceToString);
            }

                if (cart != null) {
                    // read cart.selected
                    cartSelected = cart.getSelected();
                }
                // This moves the listener onto the current cart's selected observable, or clears
                // it when the cart or the field is null.
                updateRegistration(0, cartSelected);

                if (cartSelected != null) {
                    // read cart.selected.get()
                    cartSelectedCart = cartSelected.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, cartSelectedCart);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same grey drawable is passed for both the placeholder and the error image.
            cn.jalmetia.yilian.app.utils.databinding.Converters.loadImage(this.mboundView2, cartThumbnail100x100,
                getDrawableFromResource(this.mboundView2, R.drawable.bg_layout_grey1), getDrawableFromResource(this.mboundView2, R.drawable.bg_layout_grey1));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, cartProductName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, cartPriceText);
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
    public static ItemCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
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
    public static ItemCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            android.databinding.DataBindingComponent bindingComponent) {
        return (ItemCartBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.item_cart, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The ViewBinding for the inflated views.
     */
    public static ItemCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param bindingComponent The DataBindingComponent to use with the View Binding.
     * @return The ViewBinding for the inflated views.
     */
    public static ItemCartBinding inflate(LayoutInflater inflater,
            android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_cart, null, false), bindingComponent);
    }

    /**
     * Bind the view to the binding.
     *
     * @param view The view to try to bind to.
     * @return an instance of ItemCartBinding for the view
     * @throws RuntimeException if the view's tag doesn't match this layout
     */
    public static ItemCartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind the view to the binding.
     *
     * @param view The view to try to bind to.
     * @param bindingComponent The DataBindingComponent to use with the View Binding.
     * @return an instance of ItemCartBinding for the view
     * @throws RuntimeException if the view's tag doesn't match this layout
     */
    public static ItemCartBinding bind(View view,
            android.databinding.DataBindingComponent bindingComponent) {
        // The binding is only built on a root view that carries this layout's tag. Any other view
        // throws.
        if (!"layout/item_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCartBinding(bindingComponent, view);
    }
}
