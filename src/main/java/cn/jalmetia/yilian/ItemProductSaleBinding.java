/*
 * Wraps a ViewSwitcher root that holds two included layouts, a list-style and a grid-style product
 * row, and forwards one ProductModel to both. Its own dirty bits track the model, a full-refresh
 * request and a change notice from each included binding. executeBindings pushes the model down
 * only when the model or a full refresh is pending, then runs each child's pending bindings on
 * every pass. invalidateAll and hasPendingBindings cascade into both children, so the row counts
 * as idle only when all three bindings are.
 */
package cn.jalmetia.yilian;

import android.view.View;

public class ItemProductSaleBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: root 0 includes item_product_sale_list into slot 1 and
        // item_product_sale_grid into slot 2, so mapBindings yields child bindings, not plain
        // views, at those indices.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_product_sale_list", "item_product_sale_grid"},
            new int[] {1, 2},
            new int[] {cn.jalmetia.yilian.R.layout.item_product_sale_list, cn.jalmetia.yilian.R.layout.item_product_sale_grid});
        sViewsWithIds = null;
    }
    // views
    public final cn.jalmetia.yilian.ItemProductSaleGridBinding saleGridVM;
    public final cn.jalmetia.yilian.ItemProductSaleListBinding saleListVM;
    public final android.widget.ViewSwitcher switcher;
    // variables
    private cn.jalmetia.yilian.app.templatetab.model.ProductModel mProductModel;

    /**
     * 0x1 means the list binding changed, 0x2 the grid binding, 0x4 the productModel, and 0x8 a
     * full refresh.
     */
    private long mDirtyFlags = -1;
    public ItemProductSaleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 2 reserves local field ids 0 and 1, which onFieldChange maps to the list
        // and grid bindings.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.saleGridVM = (cn.jalmetia.yilian.ItemProductSaleGridBinding) bindings[2];
        this.saleListVM = (cn.jalmetia.yilian.ItemProductSaleListBinding) bindings[1];
        this.switcher = (android.widget.ViewSwitcher) bindings[0];
        this.switcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Refreshing the children too means a full refresh also rewrites the fields inside both
        // included layouts.
        saleListVM.invalidateAll();
        saleGridVM.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with unapplied work keeps the whole row pending even when this binding's own
        // flags are zero.
        if (saleListVM.hasPendingBindings()) {
            return true;
        }
        if (saleGridVM.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 18 is the id that setProductModel reports; other ids return false and leave the
            // children untouched.
            case 18 :
                setProductModel((cn.jalmetia.yilian.app.templatetab.model.ProductModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setProductModel(cn.jalmetia.yilian.app.templatetab.model.ProductModel ProductModel) {
        this.mProductModel = ProductModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public cn.jalmetia.yilian.app.templatetab.model.ProductModel getProductModel() {
        return mProductModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on field 0 always being the list binding and field 1 the grid
                // binding.
                return onChangeSaleListVM((cn.jalmetia.yilian.ItemProductSaleListBinding) object, fieldId);
            case 1 :
                return onChangeSaleGridVM((cn.jalmetia.yilian.ItemProductSaleGridBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSaleListVM(cn.jalmetia.yilian.ItemProductSaleListBinding SaleListVM, int fieldId) {
        switch (fieldId) {
            // field id 0 means the whole included binding changed
            case 0 :
                synchronized(this) {
                    // 0x1 & 0xc = 0, so a change in the list binding alone does not re-send the
                    // model, though executeBindings still runs the list's own pending work.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeSaleGridVM(cn.jalmetia.yilian.ItemProductSaleGridBinding SaleGridVM, int fieldId) {
        switch (fieldId) {
            // field id 0 means the whole included binding changed
            case 0 :
                synchronized(this) {
                    // 0x2 & 0xc = 0, so a grid change is only recorded; the grid applies its own
                    // change through executePendingBindings.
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
            mDirtyFlags = 0;
        }
        cn.jalmetia.yilian.app.templatetab.model.ProductModel productModel = mProductModel;
        // 0xc = 0x4 | 0x8. After setProductModel the flags are 0x4, and 0x4 & 0xc = 4, so both
        // children receive the model; after invalidateAll they are 0x8, also nonzero.
        if ((dirtyFlags & 0xcL) != 0) {

            saleGridVM.setProductModel(productModel);
            saleListVM.setProductModel(productModel);
        }
        // These calls run on every pass regardless of flags, so each child applies the model just
        // handed to it, or its own changes, in this same pass.
        saleListVM.executePendingBindings();
        saleGridVM.executePendingBindings();
    }
    public static ItemProductSaleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductSaleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemProductSaleBinding)android.databinding.DataBindingUtil
            .<ItemProductSaleBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.item_product_sale, root, attachToRoot, bindingComponent);
    }
    public static ItemProductSaleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductSaleBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.item_product_sale, null, false), bindingComponent);
    }
    public static ItemProductSaleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductSaleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or the RuntimeException names the tag found
        // instead.
        if (!"layout/item_product_sale_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductSaleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): saleListVM
        flag 1 (0x2L): saleGridVM
        flag 2 (0x4L): productModel
        flag 3 (0x8L): null
    flag mapping end*/
}
