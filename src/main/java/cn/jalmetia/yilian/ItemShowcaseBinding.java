/*
 * Binds one ProductModel to a showcase card showing a square image, the product name and its
 * formatted price. inflate or bind checks the layout tag and builds the binding, which maps the
 * card and its three child views. setProductModel or setVariable then stores the model, sets a
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock, reads
 * the name, price and 300x300 thumbnail from the model and writes them into the views. All views
 * are private, so callers reach the card only through getRoot.
 */
package cn.jalmetia.yilian;

import android.view.View;

public class ItemShowcaseBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.support.v7.widget.CardView card;
    private final cn.jalmetia.yilian.app.templatetab.widget.SquareImageView image;
    private final android.widget.TextView name;
    private final android.widget.TextView price;
    // variables
    private cn.jalmetia.yilian.app.templatetab.model.ProductModel mProductModel;

    /**
     * The value -1 sets every bit, so hasPendingBindings is true before the constructor's
     * invalidateAll replaces it with 0x2. setProductModel ORs in 0x1.
     */
    private long mDirtyFlags = -1;
    public ItemShowcaseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots are mapped: 0 is the card, 1 the image, 2 the name and 3 the price.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.image = (cn.jalmetia.yilian.app.templatetab.widget.SquareImageView) bindings[1];
        this.image.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        this.price = (android.widget.TextView) bindings[3];
        this.price.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any bit inside the 0x3 mask makes executeBindings refresh all views, so setting
                // 0x2 alone is enough.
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
     * Only id 18 is accepted; other ids return false and leave the binding unchanged.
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
     * The model is stored before the dirty bit is set, so the next pass reads the new value.
     * notifyPropertyChanged(18) informs listeners, and the rebind is scheduled rather than run
     * here.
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
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps a bit set by a concurrent setter alive for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.math.BigDecimal productModelPrice = null;
        java.lang.String productModelName = null;
        java.lang.String productModelThumbnail300x300 = null;
        java.lang.String tvNameAndroidStringPriceTexttvPriceproductModelName = null;
        cn.jalmetia.yilian.app.templatetab.model.ProductModel productModel = mProductModel;
        java.lang.String productModelPriceToString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name, price and thumbnail null, and the price string is
                // still formatted with a null argument.
                if (productModel != null) {
                    // read productModel.price
                    productModelPrice = productModel.getPrice();
                    // read productModel.name
                    productModelName = productModel.getName();
                    // read productModel.thumbnail_300x300()
                    productModelThumbnail300x300 = productModel.thumbnail_300x300();
                }


                // BigDecimal.toString keeps the scale, so a price of 9.90 is shown as "9.90".
                if (productModelPrice != null) {
                    // read productModel.price.toString()
                    productModelPriceToString = productModelPrice.toString();
                }


                // read @string/priceText(productModel.price.toString())
                tvNameAndroidStringPriceTexttvPriceproductModelName = getRoot().getResources().getString(R.string.priceText, productModelPriceToString);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same rounded grey drawable fills both drawable arguments of
            // Converters.loadImage.
            cn.jalmetia.yilian.app.utils.databinding.Converters.loadImage(this.image, productModelThumbnail300x300, getDrawableFromResource(this.image, R.drawable.bg_layout_grey1_corner_5), getDrawableFromResource(this.image, R.drawable.bg_layout_grey1_corner_5));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, productModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, tvNameAndroidStringPriceTexttvPriceproductModelName);
        }
    }
    public static ItemShowcaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemShowcaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemShowcaseBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.item_showcase, root, attachToRoot, bindingComponent);
    }
    public static ItemShowcaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemShowcaseBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check also applies here.
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.item_showcase, null, false), bindingComponent);
    }
    public static ItemShowcaseBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemShowcaseBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag, including a null tag, is rejected with
        // RuntimeException.
        if (!"layout/item_showcase_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShowcaseBinding(bindingComponent, view);
    }
}
