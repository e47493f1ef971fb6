/*
 * Binds one row of the item_commit_order_product layout to an OrderItemModel: product image,
 * title, spec text, quantity, total price, and two markers whose visibility depends on the item
 * status. The model is read through plain getters and not observed, so only setOrderItem or
 * invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings then reads every
 * property in one pass, formats the quantity and price through string resources, and writes all
 * seven bound views together. Instances come from the static inflate and bind methods.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmetia.yilian.app.templatetab.model.OrderItemModel;
import cn.jalmetia.yilian.app.utils.databinding.Converters;

import java.math.BigDecimal;

public class CommitOrderProductBinding extends ViewDataBinding {
    /**
     * No included layouts and no id-only views, so all eight mapped views (the root plus seven
     * children) are found through their tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView image;
    public final TextView invalidDesc;
    public final TextView invalidImage;
    public final TextView num;
    public final TextView price;
    public final TextView productTitle;
    public final TextView spec;
    private final RelativeLayout rootLayout;
    /**
     * May be null, in which case executeBindings binds defaults: status 0, quantity 0 and null
     * texts.
     */
    private OrderItemModel mOrderItem;
    // bit 0: orderItem, bit 1: invalidate all
    private long mDirtyFlags = -1L;

    public CommitOrderProductBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Slot 0 is the root RelativeLayout, and slots 1 to 7 are the bound child views.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        image = (ImageView) bindings[1];
        image.setTag(null);
        invalidDesc = (TextView) bindings[5];
        invalidDesc.setTag(null);
        invalidImage = (TextView) bindings[2];
        invalidImage.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        num = (TextView) bindings[6];
        num.setTag(null);
        price = (TextView) bindings[7];
        price.setTag(null);
        productTitle = (TextView) bindings[3];
        productTitle.setTag(null);
        spec = (TextView) bindings[4];
        spec.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with only the invalidate-all bit, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 passes the 0x3 test in executeBindings, so every view is rewritten.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Only the orderItem id is accepted. Any other id returns false.
            case BR.orderItem:
                setOrderItem((OrderItemModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOrderItem(OrderItemModel OrderItem) {
        this.mOrderItem = OrderItem;
        synchronized (this) {
            // Either this bit or bit 1 opens the single 0x3 block, so any new model rereads every
            // property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderItem);
        super.requestRebind();
    }

    public OrderItemModel getOrderItem() {
        return mOrderItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes made inside the model appear only after setOrderItem or invalidateAll is called
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setOrderItem call during binding raises
            // a fresh flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String numToInt = null;
        boolean statusEqual1 = false;
        java.lang.String imageThumbnail100x100 = null;
        int statusEqual1AndroidViewViewGONEStatusNotEqual1AndroidViewViewVISIBLE = 0;
        java.lang.String priceAndroidContentResourcesRStringTotalPriceWithPricePrice = null;
        java.lang.String skuValuesText = null;
        OrderItemModel orderItem = mOrderItem;
        BigDecimal price = null;
        int status = 0;
        boolean statusNotEqual1 = false;
        int numValue = 0;
        int statusNotEqual1StatusEqual11 = 0;
        java.lang.String productTitle = null;

        // A null orderItem still reaches the formatting below with status 0 and quantity 0. The
        // num text is then formatted with 0, and both status markers end up VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (orderItem != null) {
                    // read orderItem.skuValuesText
                    skuValuesText = orderItem.getSkuValuesText();
                    // read orderItem.status
                    status = orderItem.getStatus();
                    // read orderItem.thumbnail_100x100
                    imageThumbnail100x100 = orderItem.thumbnail_100x100();
                    // read orderItem.getPrice()
                    price = orderItem.getPrice();
                    // read orderItem.productName
                    productTitle = orderItem.getProductName();
                    // read orderItem.getNum()
                    numValue = orderItem.getNum();
                }


                // read (status) == (1)
                statusEqual1 = (status) == (1);
                // read (status) != (1)
                statusNotEqual1 = (status) != (1);
                // read @string/num with orderItem.getNum()
                numToInt = getRoot().getResources().getString(R.string.num, Integer.valueOf(numValue));
            // These bits are set only on the local copy. mDirtyFlags was already cleared above.
            if((dirtyFlags & 0x3L) != 0) {
                if(statusEqual1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(statusNotEqual1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read @string/totalPriceWithPrice with orderItem.getPrice()
                priceAndroidContentResourcesRStringTotalPriceWithPricePrice = getRoot().getResources().getString(R.string.totalPriceWithPrice, (((price) != null?price.toString():null)));
                // read (status) == (1) ? android.view.View.GONE : android.view.View.VISIBLE
                statusEqual1AndroidViewViewGONEStatusNotEqual1AndroidViewViewVISIBLE = ((statusEqual1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (status) != (1) ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                statusNotEqual1StatusEqual11 = ((statusNotEqual1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: status 1 makes invalidImage GONE and invalidDesc INVISIBLE, which keeps its
        // space. Any other status, such as 2, shows both.
        if ((dirtyFlags & 0x3L) != 0) {
                // Loads the 100x100 thumbnail string, which may be null, with
                // ic_order_product_default given for both drawable arguments of
                // Converters.loadImage.
                Converters.loadImage(this.image, imageThumbnail100x100, getDrawableFromResource(this.image, R.drawable.ic_order_product_default), getDrawableFromResource(this.image, R.drawable.ic_order_product_default));
                this.invalidDesc.setVisibility(statusNotEqual1StatusEqual11);
                this.invalidImage.setVisibility(statusEqual1AndroidViewViewGONEStatusNotEqual1AndroidViewViewVISIBLE);
                // num gets R.string.num formatted with the quantity. price gets
                // R.string.totalPriceWithPrice formatted with price.toString(), or with a null
                // argument when the model has no price.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.num, numToInt);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceAndroidContentResourcesRStringTotalPriceWithPricePrice);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.productTitle, productTitle);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.spec, skuValuesText);
        }
    }

    public static CommitOrderProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommitOrderProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and creates its binding,
        // which is cast to this class.
        return (CommitOrderProductBinding) DataBindingUtil.inflate(inflater, R.layout.item_commit_order_product, root, attachToRoot, bindingComponent);
    }

    public static CommitOrderProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommitOrderProductBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated unattached and handed to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_commit_order_product, null, false), bindingComponent);
    }

    public static CommitOrderProductBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommitOrderProductBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, or one with no tag, throws
        // RuntimeException.
        if (!"layout/item_commit_order_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommitOrderProductBinding(bindingComponent, view);
    }
}
