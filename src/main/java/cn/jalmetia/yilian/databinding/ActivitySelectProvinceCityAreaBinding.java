/*
 * Maps an inflated activity_select_province_city_area tree to its container field; no views are
 * data-driven. The constructor fills a two-slot bindings array and calls invalidateAll.
 * executeBindings only clears the flags, so a pass changes no view. Callers work with
 * frameContainer directly.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;

import cn.jalmetia.yilian.R;

/**
 * Binds activity_select_province_city_area: the container that the province, city and area
 * fragments replace one another in.
 */
public class ActivitySelectProvinceCityAreaBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // frame_container lands in slot 1; slot 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_container, 1);
    }
    // views
    public final android.widget.FrameLayout frameContainer;
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySelectProvinceCityAreaBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves no observed-field slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // The array has two slots: the root and the container; the casts below depend on that
        // order.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.frameContainer = (android.widget.FrameLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it keeps hasPendingBindings true until the next pass
                // clears it.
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
        // This layout declares no variables, so every id returns false.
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
            dirtyFlags = mDirtyFlags;
            // Resetting the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }

    }

    public static ActivitySelectProvinceCityAreaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectProvinceCityAreaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySelectProvinceCityAreaBinding>inflate(inflater, R.layout.activity_select_province_city_area, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectProvinceCityAreaBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectProvinceCityAreaBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the result through bind.
        return bind(inflater.inflate(R.layout.activity_select_province_city_area, null, false), bindingComponent);
    }
    public static ActivitySelectProvinceCityAreaBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectProvinceCityAreaBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A root lacking this layout's tag throws a RuntimeException instead of being bound.
        if (!"layout/activity_select_province_city_area_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectProvinceCityAreaBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
