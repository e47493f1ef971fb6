/*
 * Wraps a ViewSwitcher holding two included product layouts, a list form and a grid form, and
 * feeds the same ProductModel to both. Setting the model sets bit 0x4, and invalidateAll sets 0x8
 * and also invalidates both children. A change reported by either child sets 0x1 or 0x2.
 * executeBindings hands the model to both children only when bit 0x4 or 0x8 is set, then always
 * runs each child's pending bindings in the same pass. Which child the switcher shows is not
 * decided here.
 */
package cn.jalmetia.yilian;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import cn.jalmetia.yilian.app.templatetab.model.ProductModel;

public class ItemProductShowBinding extends ViewDataBinding {
    /**
     * Three binding slots: 0 is the switcher, which includes the list layout at slot 1 and the
     * grid layout at slot 2.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"item_product_show_list", "item_product_show_grid"},
            new int[] {1, 2},
            new int[] {cn.jalmetia.yilian.R.layout.item_product_show_list, cn.jalmetia.yilian.R.layout.item_product_show_grid});
        // No view here is looked up by id alone; the switcher and both includes are mapped through
        // the include table.
        sViewsWithIds = null;
    }
    // views
    public final ItemProductShowGridBinding showGridVM;
    /**
     * onFieldChange treats local field 0 as this list child and local field 1 as the grid child.
     */
    public final ItemProductShowListBinding showListVM;
    public final ViewSwitcher switcher;
    // variables
    private ProductModel mProductModel;

    private long mDirtyFlags = -1;
    public ItemProductShowBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields, one per included child, so changes in the children reach
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.showGridVM = (ItemProductShowGridBinding) bindings[2];
        this.showListVM = (ItemProductShowListBinding) bindings[1];
        this.switcher = (ViewSwitcher) bindings[0];
        this.switcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any bits with the full-rebind bit. The children keep their own dirty flags,
            // so they are invalidated separately below.
            mDirtyFlags = 0x8L;
        }
        showListVM.invalidateAll();
        showGridVM.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because executeBindings runs both
        // children's passes.
        if (showListVM.hasPendingBindings()) {
            return true;
        }
        if (showGridVM.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 18 is the id setProductModel reports. A value of another type fails at the cast.
            case 18 :
                setProductModel((ProductModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setProductModel(ProductModel productModel) {
        this.mProductModel = productModel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, so the next pass hands this model to both
            // children.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public ProductModel getProductModel() {
        return mProductModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is cast to the child type that matches its local field id, and any
                // other id returns false.
                return onChangeShowListVM((ItemProductShowListBinding) object, fieldId);
            case 1 :
                return onChangeShowGridVM((ItemProductShowGridBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which only makes this binding pending. That bit is outside the 0xc mask, so
     * the next pass does not hand the model over again but still runs the list child's pending
     * bindings.
     */
    private boolean onChangeShowListVM(ItemProductShowListBinding ShowListVM, int fieldId) {
        switch (fieldId) {
            // field id 0 means the whole included binding changed
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for the grid child, with the same effect as the list case: this binding becomes
     * pending and the model is not handed over again.
     */
    private boolean onChangeShowGridVM(ItemProductShowGridBinding ShowGridVM, int fieldId) {
        switch (fieldId) {
            // field id 0 means the whole included binding changed
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a model set or child change during this pass raise a
            // new bit for a later pass.
            mDirtyFlags = 0;
        }
        cn.jalmetia.yilian.app.templatetab.model.ProductModel productModel = mProductModel;
            // 0xc is 0x4 | 0x8. The flags are 0x8 after construction and 0xC after one
            // setProductModel, so both children get the model. A pass caused only by 0x1 or 0x2
            // skips this block.
            if ((dirtyFlags & 0xcL) != 0) {
                    // Each child's setProductModel sets its own dirty bit and requests its own
                    // rebind. A null model is passed through unchanged.
                    showGridVM.setProductModel(productModel);
                    showListVM.setProductModel(productModel);
            }
        // Runs outside the mask check, so any dirty child is brought up to date whenever this
        // binding executes.
        showListVM.executePendingBindings();
        showGridVM.executePendingBindings();
    }

    public static ItemProductShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemProductShowBinding)DataBindingUtil.<ItemProductShowBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.item_product_show, root, attachToRoot, bindingComponent);
    }
    public static ItemProductShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductShowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the root tag through bind.
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.item_product_show, null, false), bindingComponent);
    }
    public static ItemProductShowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductShowBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted; anything else throws a
        // RuntimeException showing the tag found.
        if (!"layout/item_product_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductShowBinding(bindingComponent, view);
    }
}
