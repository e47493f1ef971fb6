/*
 * Binds the fragment_select_province layout: it captures a ListView and an included title bar, and
 * after a full invalidation it turns the title bar's navigation icon on. Because setVariable
 * accepts nothing, the only state is the dirty-bit word. invalidateAll and title bar change
 * reports set bits in it, and executeBindings takes and clears them. The bind factory throws for a
 * view not tagged as this layout's root.
 */
package cn.jalmetia.yilian.databinding;

import cn.jalmetia.yilian.R;

public class FragmentSelectProvinceBinding extends android.databinding.ViewDataBinding {
	
	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root in slot 0 includes title_bar, whose binding goes to slot
        // 1, and the ListView found by id takes slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.listView, 2);
    }
    public final android.widget.ListView listView;
    private final android.widget.LinearLayout mboundView0;
    public final cn.jalmetia.yilian.databinding.TitleBarBinding toolbarVM;
    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentSelectProvinceBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 is the count of tracked observables; the title bar binding uses local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listView = (android.widget.ListView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarVM = (cn.jalmetia.yilian.databinding.TitleBarBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, which is the one executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included title bar so its views refresh.
        toolbarVM.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarVM.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this binding, so any id returns false.
        return false;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarVM((cn.jalmetia.yilian.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarVM(cn.jalmetia.yilian.databinding.TitleBarBinding ToolbarVM, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records a whole-value change (field id 0) of the title bar
                        // binding; other ids change nothing.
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
        // Taking and zeroing the flags inside the lock keeps changes that arrive mid-pass for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
			
                    // Applied only when bit 0x2 is set, so it runs on the first pass and on later
                    // full invalidations.
                    this.toolbarVM.setShowNavigationIcon(true);
        }
         // Flushes the title bar's pending work each pass regardless of which bits were set.
         this.toolbarVM.executePendingBindings();
    }
    public static FragmentSelectProvinceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSelectProvinceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSelectProvinceBinding>inflate(inflater, R.layout.fragment_select_province, root, attachToRoot, bindingComponent);
    }
    public static FragmentSelectProvinceBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSelectProvinceBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_select_province, null, false), bindingComponent);
    }
    public static FragmentSelectProvinceBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSelectProvinceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Requires the tag "layout/fragment_select_province_0" on the given view; a wrong or null
        // tag throws.
        if (!"layout/fragment_select_province_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSelectProvinceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbarVM
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
