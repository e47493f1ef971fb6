/*
 * Binds an OrderItemModel to an order product row, but only the image is driven by the model:
 * executeBindings loads the item's 100x100 thumbnail into it. The six other views are located by
 * id through sViewsWithIds and exposed as public fields for callers to fill. Setting the order
 * item stores it, sets a dirty bit and requests a rebind. executeBindings then reads and clears
 * the bits under the lock before loading the image.
 */
package cn.jalmetia.yilian;

import android.view.View;

public class OrderProductBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 7 of the bindings array, so mapBindings finds these views by id.
     * Slots 0 and 1 hold the container and the image.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.invalid_image, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.productTitle, 4);
        sViewsWithIds.put(R.id.spec, 5);
        sViewsWithIds.put(R.id.invalid_text, 6);
        sViewsWithIds.put(R.id.num, 7);
    }
    // views
    private final android.widget.RelativeLayout container;
    public final android.widget.ImageView image;
    public final android.widget.TextView invalidImage;
    public final android.widget.TextView invalidText;
    public final android.widget.TextView num;
    public final android.widget.TextView price;
    public final android.widget.TextView productTitle;
    public final android.widget.TextView spec;
    // variables
    private cn.jalmetia.yilian.app.templatetab.model.OrderItemModel mOrderItem;

    private long mDirtyFlags = -1;
    public OrderProductBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots cover the container, the image and the six views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        // Views found by id keep their tags; only the container and the image have theirs cleared.
        this.invalidImage = (android.widget.TextView) bindings[2];
        this.invalidText = (android.widget.TextView) bindings[6];
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.num = (android.widget.TextView) bindings[7];
        this.price = (android.widget.TextView) bindings[3];
        this.productTitle = (android.widget.TextView) bindings[4];
        this.spec = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so one invalidation reloads the image.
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
     * Only id 16, the orderItem variable, is accepted; other ids return false and change nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 16 is the id of the orderItem variable
            if (16 == variableId) {
                setOrderItem((cn.jalmetia.yilian.app.templatetab.model.OrderItemModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the item first, then sets bit 0x1, notifies id 16 and schedules a rebind. A null item
     * is allowed and makes the next pass load a null thumbnail.
     */
    public void setOrderItem(cn.jalmetia.yilian.app.templatetab.model.OrderItemModel OrderItem) {
        this.mOrderItem = OrderItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public cn.jalmetia.yilian.app.templatetab.model.OrderItemModel getOrderItem() {
        return mOrderItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together keeps a bit set by a concurrent setter for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderItemThumbnail100x100 = null;
        cn.jalmetia.yilian.app.templatetab.model.OrderItemModel orderItem = mOrderItem;

        // For example, flags 0x1 after setOrderItem and 0x2 after invalidateAll both pass the 0x3
        // mask and reach the image load.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no item the thumbnail stays null, and loadImage is still called with it.
                if (orderItem != null) {
                    // read orderItem.thumbnail_100x100()
                    orderItemThumbnail100x100 = orderItem.thumbnail_100x100();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same default order drawable fills both drawable arguments of
            // Converters.loadImage.
            cn.jalmetia.yilian.app.utils.databinding.Converters.loadImage(this.image, orderItemThumbnail100x100, getDrawableFromResource(this.image, R.drawable.ic_order_product_default), getDrawableFromResource(this.image, R.drawable.ic_order_product_default));
        }
    }
    public static OrderProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OrderProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<OrderProductBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.item_order_product, root, attachToRoot, bindingComponent);
    }
    public static OrderProductBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OrderProductBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with no parent and then calling bind means the root's layout tag is still
        // checked.
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.item_order_product, null, false), bindingComponent);
    }
    public static OrderProductBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OrderProductBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for item_order_product is accepted; any other tag, or none, throws
        // RuntimeException.
        if (!"layout/item_order_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderProductBinding(bindingComponent, view);
    }
}
