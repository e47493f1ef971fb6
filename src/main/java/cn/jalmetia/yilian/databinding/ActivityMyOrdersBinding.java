/*
 * Binds the order-list screen, a vertical container holding an included title bar, a TabLayout and
 * a ViewPager. It has no variables to bind. Its one job on each refresh is to turn on the title
 * bar's navigation icon and pass pending work down to that included binding. The tabs and pager
 * are exposed as fields for the screen code to set up.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.jalmetia.yilian.R;

public class ActivityMyOrdersBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 records a title-bar change and 0x2 a full refresh; the initial all-ones value is
     * replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    public final TabLayout tabLayout;

    public final TitleBarBinding titlebar;

    public final ViewPager vp;
    static {
        // Four slots: 0 root, 1 the included title_bar, 2 and 3 the tab layout and pager found by
        // id.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.vp, 3);
    }

    public ActivityMyOrdersBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, local field 0, used for the title bar as handled in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        this.titlebar = (TitleBarBinding) bindings[1];
        this.vp = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh needs only 0x2, the one bit that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected and nothing changes.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(TitleBarBinding titlebar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Marks pending work so hasPendingBindings reports true; executeBindings tests
                    // only 0x2, and the title bar is refreshed by its own executePendingBindings
                    // call.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // The navigation icon is set once per full refresh, not on every title-bar change.
        if ((dirtyFlags & 0x2L) != 0) {
                this.titlebar.setShowNavigationIcon(true);
        }
        // Runs on each pass so work pending in the included title bar is applied along with this
        // binding.
        titlebar.executePendingBindings();
    }


    public static ActivityMyOrdersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyOrdersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMyOrdersBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_orders, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyOrdersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyOrdersBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_orders, null, false), bindingComponent);
    }
    public static ActivityMyOrdersBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyOrdersBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_my_orders_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyOrdersBinding(bindingComponent, view);
    }
}
