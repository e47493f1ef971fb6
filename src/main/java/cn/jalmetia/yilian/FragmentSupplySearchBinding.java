/*
 * Binds the fragment_supply_search layout by finding the tab layout, the more image and the view
 * pager by id, and by setting up the title_bar_search include as the toolbar. Its only expression
 * is a constant: on a full invalidate, executeBindings calls setIsSupply(true) on the include and
 * then flushes it. Changes inside the include come back through onFieldChange as local id 0 and
 * set bit 0x1. That bit makes a pass run only to flush the include.
 */
package cn.jalmetia.yilian;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.ActivitySupplySearchResultVM;
import cn.jalmetia.yilian.databinding.TitleBarSearchBinding;

public class FragmentSupplySearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root view in slot 0 holds the title_bar_search include, bound into slot 1; 5 is the
        // total slot count.
        sIncludes.setIncludes(0, new String[]{"title_bar_search"}, new int[]{1}, new int[]{R.layout.title_bar_search});
        // Views without expressions are found by id and stored in slots 2 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.imgMore, 3);
        sViewsWithIds.put(R.id.vp, 4);
    }

    public final ImageView imgMore;
    public final TabLayout tabLayout;
    public final TitleBarSearchBinding toolbar;
    public final ViewPager vp;
    /**
     * Bits: 0x1 toolbar include changed and 0x4 full invalidate. The -1 start value is replaced by
     * invalidateAll during construction.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    public FragmentSupplySearchBinding(DataBindingComponent bindingComponent, View root) {
        // 1 local id: the toolbar include, handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgMore = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        this.toolbar = (TitleBarSearchBinding) bindings[1];
        this.vp = (ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that reapplies setIsSupply, so this is what makes the flag reach
            // the include.
            mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the toolbar include counts as pending here, because
        // executeBindings flushes it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 11:
                // the model variable is accepted but not bound
                return true;
        }
        return false;
    }

    public void setModel(ActivitySupplySearchResultVM Model) {
    }

    public ActivitySupplySearchResultVM getModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the toolbar include; the callback only records a dirty bit.
                return onChangeToolbar((TitleBarSearchBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(TitleBarSearchBinding toolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification (BR._all) marks the bit; any other field id is
            // reported as unhandled.
            case BR._all: {
                synchronized (this) {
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
        synchronized (this) {
            // Flags are read and cleared under the lock, so changes arriving during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x4, so setIsSupply(true) runs. A later
        // toolbar change sets only 0x1, so this branch is skipped and only the flush below runs.
        if ((dirtyFlags & 0x4L) != 0) {

            this.toolbar.setIsSupply(true);
        }
        // Flushed on every pass so the include's own pending bindings are applied.
        toolbar.executePendingBindings();
    }

    public static FragmentSupplySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSupplySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentSupplySearchBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_supply_search, root, attachToRoot, bindingComponent);

    }

    public static FragmentSupplySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSupplySearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below also applies
        // here.
        return bind(inflater.inflate(R.layout.fragment_supply_search, null, false), bindingComponent);

    }

    public static FragmentSupplySearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSupplySearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a missing (null) or different tag throws, and the
        // message shows the tag that was found.
        if (!"layout/fragment_supply_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSupplySearchBinding(bindingComponent, view);
    }
}
