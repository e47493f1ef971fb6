/*
 * Maps the inflated search-category view tree into typed view fields. The static inflate and bind
 * methods are the entry points, and all of them end in the constructor. The layout has no
 * variables or expressions, so after construction the binding tracks one dirty bit and callers
 * work through the public view fields directly.
 */
package cn.jalmetia.yilian;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;

import cn.jalmetia.yilian.R;

/**
 * Binds activity_product_search_category: a toolbar holding the search box and its cancel text,
 * above the web view of the product categories.
 */
public class ActivityProductSearchCategoryBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * these ids fill slots 1 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.searchView, 2);
        sViewsWithIds.put(R.id.cancle, 3);
        sViewsWithIds.put(R.id.ptrWebView, 4);
    }
    // views
    public final android.widget.TextView cancle;
    private final android.widget.LinearLayout mboundView0;
    public final cn.jalmetia.yilian.app.templatetab.widget.PtrWebViewWithProgressBar ptrWebView;
    public final cn.jalmetia.yilian.app.templatetab.widget.SearchView searchView;
    public final android.support.v7.widget.Toolbar toolbar;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityProductSearchCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 5 slots: the root plus the four mapped ids. Each cast below must match the
        // view type the layout gives that id, or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cancle = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ptrWebView = (cn.jalmetia.yilian.app.templatetab.widget.PtrWebViewWithProgressBar) bindings[4];
        this.searchView = (cn.jalmetia.yilian.app.templatetab.widget.SearchView) bindings[2];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock that invalidateAll holds, so the two
            // never interleave. With no expressions in the layout, there is nothing else to bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    public static ActivityProductSearchCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductSearchCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityProductSearchCategoryBinding>inflate(inflater, R.layout.activity_product_search_category, root, attachToRoot, bindingComponent);
    }
    public static ActivityProductSearchCategoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductSearchCategoryBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is passed, so the root gets no LayoutParams from one; bind then checks its
        // tag.
        return bind(inflater.inflate(R.layout.activity_product_search_category, null, false), bindingComponent);
    }
    public static ActivityProductSearchCategoryBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductSearchCategoryBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view throws
        // RuntimeException.
        if (!"layout/activity_product_search_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductSearchCategoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
