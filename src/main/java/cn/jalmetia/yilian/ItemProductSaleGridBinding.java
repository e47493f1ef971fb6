/*
 * Binds one ProductModel to a product grid cell: a square thumbnail, the name, a formatted price
 * and a formatted sales count. Setting the model or invalidating sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, reads the model once and
 * writes every bound view. All the static inflate and bind methods end in the constructor, which
 * maps the views and marks everything dirty so the first pass fills the cell. addShopCart is
 * exposed to callers but gets no values here.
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
import cn.jalmetia.yilian.app.templatetab.widget.SquareImageView;

public class ItemProductSaleGridBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // addShopCart is the only view found by its id rather than by a binding tag. It lands in
        // slot 5 of the bindings array that the constructor reads.
        sViewsWithIds.put(R.id.addShopCart, 5);
    }
    // views
    public final ImageView addShopCart;
    /**
     * Private because only executeBindings uses it, to load the thumbnail.
     */
    private final SquareImageView thumbnail;
    public final android.widget.LinearLayout root;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvSales;
    // variables
    private ProductModel mProductModel;

    /**
     * Bit 0x1 means the product model changed and bit 0x2 means a full rebind was asked for. The
     * -1 start value is replaced with 0x2 by the invalidateAll call that ends the constructor.
     */
    private long mDirtyFlags = -1;
    public ItemProductSaleGridBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root layout, 1 to 4 are the bound thumbnail, name, price and sales
        // views, and 5 is addShopCart.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.addShopCart = (ImageView) bindings[5];
        this.thumbnail = (SquareImageView) bindings[1];
        // Each bound view has its tag reset to null once stored. addShopCart is not bound and
        // keeps its tag.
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
        // Marks the cell dirty so the first binding pass writes all four bound views even before a
        // model is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier bits are replaced by the full-rebind bit.
            // executeBindings treats that bit the same as a model change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings to consume it.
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
            // 18 is the same id that setProductModel reports through notifyPropertyChanged. A
            // value of another type throws ClassCastException at the cast.
            case 18 :
                setProductModel((ProductModel) variable);
                break;
            default:
                // Any other id is not handled by this layout, and returning false tells the caller
                // the variable was ignored.
                variableSet = false;
        }
        return variableSet;
    }

    public void setProductModel(ProductModel productModel) {
        // The field is written outside the lock and only the dirty bit is guarded, so
        // executeBindings reads whichever model was stored last.
        this.mProductModel = productModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // Schedules a pass. Repeated sets before that pass only OR the same bit, so they collapse
        // into one rebind with the latest model.
        super.requestRebind();
    }
    public ProductModel getProductModel() {
        return mProductModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observed fields, so no field change ever reaches this
        // method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a set that arrives during this pass
        // raises a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productModelThumbnail150x150 = null;
        java.lang.String productModelSalesCountGetRootResourcesGetStringRStringSalesTextProductModelSalesCount = null;
        java.lang.String productModelName = null;
        java.lang.String productModelPriceGetRootResourcesGetStringRStringPriceTextProductModelPriceToString = null;
        java.math.BigDecimal productModelPrice = null;
        int productModelSalesCount1 = 0;
        java.lang.String productModelPriceToString = null;
        cn.jalmetia.yilian.app.templatetab.model.ProductModel productModel = mProductModel;


        // Both bits share one mask. After construction and one setProductModel the snapshot is 0x3
        // and all views are written; a second pass with nothing changed sees 0 and skips all view
        // writes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, name and price stay null and the sales count stays 0. The
                // views are still written, with the sales text formatted from 0.
                if (productModel != null) {
                    // read productModel.thumbnail_150x150()
                    productModelThumbnail150x150 = productModel.thumbnail_150x150();
                    // read productModel.price
                    productModelPrice = productModel.getPrice();
                    // read productModel.salesCount
                    productModelSalesCount1 = productModel.getSalesCount();
                    // read productModel.name
                    productModelName = productModel.getName();
                }


                // A null price leaves the string null, and that null is what gets passed to the
                // price format string.
                if (productModelPrice != null) {
                    // read productModel.price.toString()
                    productModelPriceToString = productModelPrice.toString();
                }


                // read getRoot().getResources().getString(R.string.salesText, productModel.salesCount)
                productModelSalesCountGetRootResourcesGetStringRStringSalesTextProductModelSalesCount = getRoot().getResources().getString(R.string.salesText, productModelSalesCount1);


                // read getRoot().getResources().getString(R.string.priceText, productModel.price.toString())
                productModelPriceGetRootResourcesGetStringRStringPriceTextProductModelPriceToString = getRoot().getResources().getString(R.string.priceText, productModelPriceToString);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the 150x150 thumbnail into the square view, passing the same grey background
            // drawable for both drawable arguments.
            cn.jalmetia.yilian.app.utils.databinding.Converters.loadImage(this.thumbnail, productModelThumbnail150x150, getDrawableFromResource(this.thumbnail, R.drawable.bg_layout_grey1), getDrawableFromResource(this.thumbnail, R.drawable.bg_layout_grey1));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, productModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, productModelPriceGetRootResourcesGetStringRStringPriceTextProductModelPriceToString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSales, productModelSalesCountGetRootResourcesGetStringRStringSalesTextProductModelSalesCount);
        }
    }

    public static ItemProductSaleGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The view is attached to root only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductSaleGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemProductSaleGridBinding)DataBindingUtil.<ItemProductSaleGridBinding>inflate(inflater, R.layout.item_product_sale_grid, root, attachToRoot, bindingComponent);
    }
    public static ItemProductSaleGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductSaleGridBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_product_sale_grid, null, false), bindingComponent);
    }
    public static ItemProductSaleGridBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductSaleGridBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, throwing a RuntimeException
        // that shows the tag it found.
        if (!"layout/item_product_sale_grid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductSaleGridBinding(bindingComponent, view);
    }
}
