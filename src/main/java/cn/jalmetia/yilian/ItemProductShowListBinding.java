/*
 * Binds one ProductModel to a product list row made of an image, a name, a price and a market
 * price. A caller gets the binding from inflate or bind. These check the layout tag and map the
 * five views. The caller then hands over the model through setProductModel or setVariable. Each
 * change sets a bit in mDirtyFlags and requests a rebind. Later, executeBindings takes and clears
 * those bits under the object's lock, reads the model once and writes the values into the views.
 * The model's own fields are not observed, so edits to them show only after another
 * setProductModel or invalidateAll.
 */
package cn.jalmetia.yilian;

import android.view.View;

public class ItemProductShowListBinding extends android.databinding.ViewDataBinding  {

    /**
     * With both tables null, mapBindings locates views only by their binding tags, which the
     * constructor clears after use.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.ImageView image;
    public final android.widget.LinearLayout root;
    public final cn.jalmetia.yilian.app.templatetab.widget.DeleteLineTextView tvMarketPrice;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvPrice;
    // variables
    private cn.jalmetia.yilian.app.templatetab.model.ProductModel mProductModel;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll. Bit 0x1 marks a new productModel and bit 0x2 a full
     * invalidation; executeBindings acts when either is set.
     */
    private long mDirtyFlags = -1;
    public ItemProductShowListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 5 is the size of the bindings array, whose slots 0 to 4 hold the root, image,
        // name, price and market price views assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[1];
        // Each view's binding tag is cleared once the view has been found, and the root then gets
        // its own tag from setRootTag.
        this.image.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvMarketPrice = (cn.jalmetia.yilian.app.templatetab.widget.DeleteLineTextView) bindings[4];
        this.tvMarketPrice.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[3];
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled even if no model is ever set, in which
        // case they receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but bit 0x2 alone passes executeBindings' 0x3 mask
                // and refreshes every view.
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

    /**
     * Returns true only for variable id 18. Any other id is ignored and returns false, so the
     * caller can tell it was not handled. A value of the wrong type for id 18 fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 18 is the id of the productModel variable
            if (18 == variableId) {
                setProductModel((cn.jalmetia.yilian.app.templatetab.model.ProductModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The model is stored before the dirty bit is set, so a pass that sees bit 0x1 also reads the
     * new model. A null model is accepted and makes the next pass bind null values.
     */
    public void setProductModel(cn.jalmetia.yilian.app.templatetab.model.ProductModel ProductModel) {
        this.mProductModel = ProductModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public cn.jalmetia.yilian.app.templatetab.model.ProductModel getProductModel() {
        return mProductModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter running during this pass
        // sets a fresh bit for its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.math.BigDecimal productModelMarketPrice = null;
        java.lang.String productModelThumbnail100x100 = null;
        java.math.BigDecimal productModelPrice = null;
        java.lang.String tvNameAndroidStringPriceTexttvMarketPriceAndroidStringPriceTextproductModelName = null;
        java.lang.String tvPriceAndroidStringPriceTexttvPriceproductModelName = null;
        java.lang.String productModelName = null;
        cn.jalmetia.yilian.app.templatetab.model.ProductModel productModel = mProductModel;
        java.lang.String productModelMarketPriceToString = null;
        java.lang.String productModelPriceToString = null;

        // With one variable, both bits lead to the same work. For example, flags 0x1 after
        // setProductModel or 0x2 after invalidateAll each give a nonzero result against 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value stays null, but both price strings below are still
                // formatted, with a null argument.
                if (productModel != null) {
                    // read productModel.marketPrice
                    productModelMarketPrice = productModel.getMarketPrice();
                    // read productModel.thumbnail_100x100()
                    productModelThumbnail100x100 = productModel.thumbnail_100x100();
                    // read productModel.price
                    productModelPrice = productModel.getPrice();
                    // read productModel.name
                    productModelName = productModel.getName();
                }


                // Prices become text through BigDecimal.toString, which keeps the stored scale.
                // For example, 12.50 yields "12.50", not "12.5".
                if (productModelMarketPrice != null) {
                    // read productModel.marketPrice.toString()
                    productModelMarketPriceToString = productModelMarketPrice.toString();
                }
                if (productModelPrice != null) {
                    // read productModel.price.toString()
                    productModelPriceToString = productModelPrice.toString();
                }


                // read @string/priceText(productModel.marketPrice.toString())
                tvNameAndroidStringPriceTexttvMarketPriceAndroidStringPriceTextproductModelName = getRoot().getResources().getString(R.string.priceText, productModelMarketPriceToString);
                // read @string/priceText(productModel.price.toString())
                tvPriceAndroidStringPriceTexttvPriceproductModelName = getRoot().getResources().getString(R.string.priceText, productModelPriceToString);
        }
        // Views are written only after every value has been computed, and the same grey drawable
        // fills both drawable arguments of Converters.loadImage.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.jalmetia.yilian.app.utils.databinding.Converters.loadImage(this.image, productModelThumbnail100x100, getDrawableFromResource(this.image, R.drawable.bg_layout_grey1), getDrawableFromResource(this.image, R.drawable.bg_layout_grey1));
            // The market price goes to tvMarketPrice and the plain price to tvPrice, both
            // formatted through the same priceText resource.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarketPrice, tvNameAndroidStringPriceTexttvMarketPriceAndroidStringPriceTextproductModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, productModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringPriceTexttvPriceproductModelName);
        }
    }
    /**
     * Overloads without a component fall back to DataBindingUtil's default component.
     */
    public static ItemProductShowListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductShowListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemProductShowListBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.item_product_show_list, root, attachToRoot, bindingComponent);
    }
    public static ItemProductShowListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductShowListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes the view through bind, so the layout tag check
        // still applies.
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.item_product_show_list, null, false), bindingComponent);
    }
    public static ItemProductShowListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductShowListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must name this layout. A view from another layout, or one with no tag,
        // throws RuntimeException instead of being cast to the wrong view types.
        if (!"layout/item_product_show_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductShowListBinding(bindingComponent, view);
    }
}
