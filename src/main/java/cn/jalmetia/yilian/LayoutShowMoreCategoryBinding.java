/*
 * Binds the single grid of the show-more-category layout. The constructor maps the root
 * LinearLayout and the GridView into fields, and the static inflate and bind methods all end in
 * that constructor. With no variables or expressions, the binding keeps only one dirty bit, and
 * callers reach the grid through the public gridView field.
 */
package cn.jalmetia.yilian;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;

import cn.jalmetia.yilian.R;

/**
 * Binds layout_showmorecategory: the grid of all categories that ShowMoreCategoryDialog shows.
 */
public class LayoutShowMoreCategoryBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The grid is the only mapped id and takes slot 1; the root is slot 0.
        sViewsWithIds.put(R.id.gridView, 1);
    }
    // views
    public final android.widget.GridView gridView;
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutShowMoreCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 2 slots: the root and the grid.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.gridView = (android.widget.GridView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag has served bind() and is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the one bit this layout uses. Setting it and requesting a rebind makes
                // hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that writes them, so a value set on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    public static LayoutShowMoreCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutShowMoreCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the layout id; attachToRoot decides whether the root
        // joins the given parent.
        return DataBindingUtil.<LayoutShowMoreCategoryBinding>inflate(inflater, R.layout.layout_showmorecategory, root, attachToRoot, bindingComponent);
    }
    public static LayoutShowMoreCategoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutShowMoreCategoryBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_showmorecategory, null, false), bindingComponent);
    }
    public static LayoutShowMoreCategoryBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutShowMoreCategoryBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout, throwing RuntimeException with the tag
        // it found.
        if (!"layout/layout_showmorecategory_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutShowMoreCategoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
