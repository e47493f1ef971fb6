/*
 * Connects an inflated activity_pay_result tree to typed fields and keeps its included title bar
 * binding up to date. The static tables place each view in a four-slot bindings array that the
 * constructor reads by index; invalidateAll then schedules the first pass. No layout variables are
 * accepted. The only inputs to executeBindings are bit 0x2 from invalidateAll and bit 0x1 from a
 * title bar change.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;

import cn.jalmetia.yilian.R;

/**
 * Binds activity_pay_result: the result text and the button that opens the order.
 */
public class ActivityPayResultBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, which includes title_bar at slot 1; the result text and
        // the button take slots 2 and 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_pay_result, 2);
        sViewsWithIds.put(R.id.btn_view_order, 3);
    }
    // views
    public final android.widget.Button btnViewOrder;
    private final android.widget.LinearLayout mboundView0;
    public final cn.jalmetia.yilian.databinding.TitleBarBinding toolbarVM;
    public final android.widget.TextView tvPayResult;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPayResultBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed-field slot; local field 0 is the title bar binding, as
        // onFieldChange shows.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnViewOrder = (android.widget.Button) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        this.toolbarVM = (cn.jalmetia.yilian.databinding.TitleBarBinding) bindings[1];
        this.tvPayResult = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the single bit 0x2 that executeBindings
                // tests.
                mDirtyFlags = 0x2L;
        }
        // The included title bar is invalidated too, so it rebinds in the same pass.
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
        // Pending work in the title bar counts as pending for this binding as well.
        if (toolbarVM.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is refused.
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
        // Only field id 0 sets bit 0x1 and reports a change; other field ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            // Takes a snapshot and resets the flags under the lock, so changes made during the
            // pass schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only after invalidateAll: flags of 0x2 or 0x3 enable the icon, but 0x1 alone
            // does not.
            this.toolbarVM.setShowNavigationIcon(true);
        }
        // Runs on every pass, so the title bar applies its own pending values.
        toolbarVM.executePendingBindings();
    }

    public static ActivityPayResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPayResultBinding>inflate(inflater, R.layout.activity_pay_result, root, attachToRoot, bindingComponent);
    }
    public static ActivityPayResultBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayResultBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the result through bind.
        return bind(inflater.inflate(R.layout.activity_pay_result, null, false), bindingComponent);
    }
    public static ActivityPayResultBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayResultBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A root without the activity_pay_result tag is rejected with a RuntimeException instead
        // of being bound.
        if (!"layout/activity_pay_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayResultBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbarVM
        flag 1 (0x2L): null
    flag mapping end*/
}
