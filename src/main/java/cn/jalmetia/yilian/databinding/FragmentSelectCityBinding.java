/*
 * Binds the fragment_select_city layout: it captures a province TextView, a ListView and an
 * included title bar, and turns on the title bar's navigation icon whenever everything is
 * invalidated. No variables are accepted, so mDirtyFlags is the only state. invalidateAll and
 * change reports from the title bar binding set its bits, and executeBindings copies and clears
 * them. The bind factory rejects any view not tagged as this layout's root.
 */
package cn.jalmetia.yilian.databinding;

import cn.jalmetia.yilian.R;

public class FragmentSelectCityBinding extends android.databinding.ViewDataBinding {
	
	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has four slots. The root in slot 0 includes title_bar, whose binding
        // lands in slot 1; slots 2 and 3 hold views found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_province, 2);
        sViewsWithIds.put(R.id.listView, 3);
    }
    public final android.widget.ListView listView;
    private final android.widget.LinearLayout mboundView0;
    public final cn.jalmetia.yilian.databinding.TitleBarBinding toolbarVM;
    public final android.widget.TextView tvProvince;
    /**
     * Starts as -1 until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentSelectCityBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observable is tracked, the title bar binding under local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.listView = (android.widget.ListView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarVM = (cn.jalmetia.yilian.databinding.TitleBarBinding) bindings[1];
        this.tvProvince = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        // The included title bar is invalidated as well, so its own views rebind.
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
        // The layout declares no variables here, so every id is refused.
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
                        // Field id 0, a whole-value change of the title bar binding, sets bit 0x1;
                        // any other id is ignored and returns false.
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
        // Copy and clear under the lock, so changes made during the pass mark the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
			
                    // Runs only on a full invalidate, which covers the first pass after
                    // construction.
                    this.toolbarVM.setShowNavigationIcon(true);
        }
         // The title bar flushes its pending bindings on every pass, whichever bits were set.
         this.toolbarVM.executePendingBindings();
    }
    public static FragmentSelectCityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSelectCityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSelectCityBinding>inflate(inflater, R.layout.fragment_select_city, root, attachToRoot, bindingComponent);
    }
    public static FragmentSelectCityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSelectCityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_select_city, null, false), bindingComponent);
    }
    public static FragmentSelectCityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSelectCityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/fragment_select_city_0" is accepted; anything else throws.
        if (!"layout/fragment_select_city_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSelectCityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbarVM
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
