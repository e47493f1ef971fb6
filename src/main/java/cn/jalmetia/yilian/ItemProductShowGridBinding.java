/*
 * Binds one ProductModel to a grid display cell: a square thumbnail, the name, the price and a
 * market price shown in a DeleteLineTextView. ItemProductShowBinding hands its model to this
 * binding through setProductModel and then runs executePendingBindings on it. Dirty bits set by
 * setProductModel and invalidateAll are taken and cleared under a lock in executeBindings. That
 * method then reads the model once, formats both prices with the same price string resource and
 * writes every view. The static inflate and bind methods all end in the constructor, which marks
 * the cell fully dirty.
 */
package cn.jalmetia.yilian;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalmetia.yilian.app.templatetab.model.ProductModel;
import cn.jalmetia.yilian.app.templatetab.widget.DeleteLineTextView;
import cn.jalmetia.yilian.app.templatetab.widget.SquareImageView;

public class ItemProductShowGridBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view in this layout is bound, so none is looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    private final SquareImageView thumbnail;
    public final android.widget.LinearLayout root;
    /**
     * Receives the market price, formatted with the same priceText resource as tvPrice.
     */
    public final DeleteLineTextView tvMarketPrice;
    public final TextView tvName;
    public final TextView tvPrice;
    // variables
    private ProductModel mProductModel;

    /**
     * Bit 0x1 marks a model change and 0x2 a full rebind. The -1 start value is overwritten with
     * 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    public ItemProductShowGridBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 root, 1 thumbnail, 2 name, 3 price and 4 market price.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.thumbnail = (SquareImageView) bindings[1];
        // Each bound view's tag is reset once the view is stored.
        this.thumbnail.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvMarketPrice = (DeleteLineTextView) bindings[4];
        this.tvMarketPrice.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvPrice = (TextView) bindings[3];
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes all four bound views, even with no model set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier bits with the full-rebind bit, which executeBindings handles
            // like a model change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings consumes the bits.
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
            // 18 is the id setProductModel passes to notifyPropertyChanged. A value of the wrong
            // type fails at the cast.
            case 18 :
                setProductModel((ProductModel) variable);
                break;
            default:
                // Other ids are not part of this layout and return false.
                variableSet = false;
        }
        return variableSet;
    }

    public void setProductModel(ProductModel productModel) {
        // Called by the parent show binding on every pass where its own model bits are set. The
        // reference is written outside the lock, and only the dirty bit is guarded.
        this.mProductModel = productModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // Sets that arrive before the scheduled pass collapse into one rebind with the last model.
        super.requestRebind();
    }
    public ProductModel getProductModel() {
        return mProductModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, since the super constructor was given 0, so this always
        // declines.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing together under the lock keeps a change made during the pass from
        // being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productModelMarketPriceToString = null;
        java.lang.String productModelMarketPriceGetRootResourcesGetStringRStringPriceTextProductModelMarketPriceToString = null;
        java.math.BigDecimal productModelMarketPrice = null;
        cn.jalmetia.yilian.app.templatetab.model.ProductModel productModel = mProductModel;
        java.lang.String productModelThumbnail150x150 = null;
        java.lang.String productModelName = null;
        java.lang.String productModelPriceGetRootResourcesGetStringRStringPriceTextProductModelPriceToString = null;
        java.math.BigDecimal productModelPrice = null;
        java.lang.String productModelPriceToString = null;


        // The flags are 0x3 after construction plus one setProductModel, so every view is written.
        // A pass with flags 0 skips both blocks and writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both prices, the thumbnail and the name null, and the views
                // are then written with those values.
                if (productModel != null) {
                    // read productModel.marketPrice
                    productModelMarketPrice = productModel.getMarketPrice();
                    // read productModel.price
                    productModelPrice = productModel.getPrice();
                    // read productModel.thumbnail_150x150()
                    productModelThumbnail150x150 = productModel.thumbnail_150x150();
                    // read productModel.name
                    productModelName = productModel.getName();
                }


                // Each price is converted separately, so a missing market price does not stop the
                // regular price from being formatted.
                if (productModelMarketPrice != null) {
                    // read productModel.marketPrice.toString()
                    productModelMarketPriceToString = productModelMarketPrice.toString();
                }
                if (productModelPrice != null) {
                    // read productModel.price.toString()
                    productModelPriceToString = productModelPrice.toString();
                }


                // read getRoot().getResources().getString(R.string.priceText, productModel.marketPrice.toString())
                productModelMarketPriceGetRootResourcesGetStringRStringPriceTextProductModelMarketPriceToString = getRoot().getResources().getString(R.string.priceText, productModelMarketPriceToString);


                // read getRoot().getResources().getString(R.string.priceText, productModel.price.toString())
                productModelPriceGetRootResourcesGetStringRStringPriceTextProductModelPriceToString = getRoot().getResources().getString(R.string.priceText, productModelPriceToString);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the 150x150 thumbnail, giving the same grey background drawable for both
            // drawable arguments of loadImage.
            cn.jalmetia.yilian.app.utils.databinding.Converters.loadImage(this.thumbnail, productModelThumbnail150x150, getDrawableFromResource(this.thumbnail, R.drawable.bg_layout_grey1), getDrawableFromResource(this.thumbnail, R.drawable.bg_layout_grey1));
            // The market price text goes into the DeleteLineTextView.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarketPrice, productModelMarketPriceGetRootResourcesGetStringRStringPriceTextProductModelMarketPriceToString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, productModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, productModelPriceGetRootResourcesGetStringRStringPriceTextProductModelPriceToString);
        }
    }

    public static ItemProductShowGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductShowGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, attaching to root only when attachToRoot is true.
        return (ItemProductShowGridBinding)DataBindingUtil.<ItemProductShowGridBinding>inflate(inflater, R.layout.item_product_show_grid, root, attachToRoot, bindingComponent);
    }
    public static ItemProductShowGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductShowGridBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_product_show_grid, null, false), bindingComponent);
    }
    public static ItemProductShowGridBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductShowGridBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the found tag when the view is not this layout's root.
        if (!"layout/item_product_show_grid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductShowGridBinding(bindingComponent, view);
    }
}
