/*
 * Binds one ProductModel to a product list row: a plain thumbnail image, the name, a formatted
 * price and a formatted sales count. Model sets and invalidation raise dirty bits and request a
 * rebind. executeBindings consumes those bits in one locked step and then reads the model and
 * writes the views. Every inflate and bind overload ends in the constructor, which maps the views
 * and marks the row fully dirty. The add-to-cart image is exposed for callers but gets no bound
 * values.
 */
package cn.jalmetia.yilian;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalmetia.yilian.app.templatetab.model.ProductModel;

public class ItemProductSaleListBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The add-to-cart image is mapped by id into slot 5 because it carries no binding
        // expression.
        sViewsWithIds.put(R.id.addShopCart, 5);
    }
    // views
    public final ImageView addShopCart;
    /**
     * A plain ImageView, unlike the square view in the grid cell, and it gets the 100x100
     * thumbnail.
     */
    private final ImageView thumbnail;
    public final android.widget.LinearLayout root;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvSales;
    // variables
    private ProductModel mProductModel;

    /**
     * Bit 0x1 means the model changed and 0x2 means a full rebind. The constructor's invalidateAll
     * overwrites the -1 start value with 0x2.
     */
    private long mDirtyFlags = -1;
    public ItemProductSaleListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, slots 1 to 4 are thumbnail, name, price and sales, and slot 5 is the
        // add-to-cart image.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.addShopCart = (ImageView) bindings[5];
        this.thumbnail = (ImageView) bindings[1];
        // Bound views have their tags reset once stored.
        this.thumbnail.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvPrice = (TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvSales = (TextView) bindings[4];
        this.tvSales.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs and writes every bound view, with empty values if no model
        // has been set yet.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, leaving only the full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 18 matches the id setProductModel passes to notifyPropertyChanged. A
            // non-ProductModel value fails at the cast.
            case 18 :
                setProductModel((ProductModel) variable);
                break;
            default:
                // Unknown ids return false and leave the binding untouched.
                variableSet = false;
        }
        return variableSet;
    }

    public void setProductModel(ProductModel productModel) {
        // Only the dirty bit is set under the lock, and the model reference itself is a plain
        // field write.
        this.mProductModel = productModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // Several sets before the scheduled pass collapse into one rebind that uses the last model
        // stored.
        super.requestRebind();
    }
    public ProductModel getProductModel() {
        return mProductModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, since the super constructor was given 0, so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a change arriving mid-pass sets a
        // new bit and is handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productModelSalesCountGetRootResourcesGetStringRStringSalesTextProductModelSalesCount = null;
        java.math.BigDecimal productModelPrice = null;
        java.lang.String productModelPriceToString = null;
        int productModelSalesCount = 0;
        java.lang.String productModelThumbnail100x100 = null;
        java.lang.String productModelName = null;
        java.lang.String productModelPriceGetRootResourcesGetStringRStringPriceTextProductModelPriceToString = null;
        cn.jalmetia.yilian.app.templatetab.model.ProductModel productModel = mProductModel;


        // Either bit triggers the full read. For example, the flags are 0x2 after construction and
        // 0x3 after one setProductModel, so the views are written; a later pass with flags 0
        // writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the model is null, the thumbnail, name and price stay null and the sales
                // count stays 0.
                if (productModel != null) {
                    // read productModel.thumbnail_100x100()
                    productModelThumbnail100x100 = productModel.thumbnail_100x100();
                    // read productModel.price
                    productModelPrice = productModel.getPrice();
                    // read productModel.salesCount
                    productModelSalesCount = productModel.getSalesCount();
                    // read productModel.name
                    productModelName = productModel.getName();
                }


                // read getRoot().getResources().getString(R.string.salesText, productModel.salesCount)
                productModelSalesCountGetRootResourcesGetStringRStringSalesTextProductModelSalesCount = getRoot().getResources().getString(R.string.salesText, productModelSalesCount);


                // Guards the toString call. A null price passes null to the price format.
                if (productModelPrice != null) {
                    // read productModel.price.toString()
                    productModelPriceToString = productModelPrice.toString();
                }


                // read getRoot().getResources().getString(R.string.priceText, productModel.price.toString())
                productModelPriceGetRootResourcesGetStringRStringPriceTextProductModelPriceToString = getRoot().getResources().getString(R.string.priceText, productModelPriceToString);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the 100x100 thumbnail, using the same grey background drawable for both
            // drawable arguments of loadImage.
            cn.jalmetia.yilian.app.utils.databinding.Converters.loadImage(this.thumbnail, productModelThumbnail100x100, getDrawableFromResource(this.thumbnail, R.drawable.bg_layout_grey1), getDrawableFromResource(this.thumbnail, R.drawable.bg_layout_grey1));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, productModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, productModelPriceGetRootResourcesGetStringRStringPriceTextProductModelPriceToString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSales, productModelSalesCountGetRootResourcesGetStringRStringSalesTextProductModelSalesCount);
        }
    }

    public static ItemProductSaleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductSaleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the layout id, attaching to root only when
        // attachToRoot is true.
        return (ItemProductSaleListBinding)DataBindingUtil.<ItemProductSaleListBinding>inflate(inflater, R.layout.item_product_sale_list, root, attachToRoot, bindingComponent);
    }
    public static ItemProductSaleListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductSaleListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then routes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.item_product_sale_list, null, false), bindingComponent);
    }
    public static ItemProductSaleListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductSaleListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's root tag is rejected with a RuntimeException naming the tag
        // it carries.
        if (!"layout/item_product_sale_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductSaleListBinding(bindingComponent, view);
    }
}
