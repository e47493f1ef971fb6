/*
 * Binds the forgot-password layout: a root LinearLayout, an included title bar with its own
 * TitleBarBinding, and a FrameLayout container found by id. The static inflate and bind factories
 * create an instance. Its constructor maps the view tree and calls invalidateAll, so the first
 * executeBindings pass turns on the title bar's navigation icon. Pending work is kept as bits in
 * mDirtyFlags, which are set under the instance lock and read and cleared together in
 * executeBindings. Every pass also flushes the included title bar binding.
 */
package cn.jalmetia.yilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityForgetPasswordBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three view slots: 0 is the root, 1 the included title bar binding, 2 the container
        // located by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        // The view in slot 0 includes the title_bar layout, and the binding for that layout is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {cn.jalmetia.yilian.R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has an id but no binding expression, so mapBindings finds it by id and
        // puts it in slot 2.
        sViewsWithIds.put(cn.jalmetia.yilian.R.id.frame_container, 2);
    }
    // views
    public final android.widget.FrameLayout frameContainer;
    private final android.widget.LinearLayout mboundView0;
    public final cn.jalmetia.yilian.databinding.TitleBarBinding toolbarVM;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityForgetPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observed-field slots, which matches the single case 0
        // in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.frameContainer = (android.widget.FrameLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings matched on this view; setRootTag then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.toolbarVM = (cn.jalmetia.yilian.databinding.TitleBarBinding) bindings[1];
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full invalidation replaces any narrower bits such
                // as 0x1.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so its own expressions are redone in the
        // same pass.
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
        // Even when this binding is clean, it still reports pending work while the title bar has
        // unflushed changes.
        if (toolbarVM.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected.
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
                        // Bit 0x1 marks a change reported by the title bar. Nothing in
                        // executeBindings tests it, so on its own it only keeps hasPendingBindings
                        // true until the next pass.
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
            // The flags are copied and cleared in one locked step, so a bit set by another thread
            // during this pass is kept for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes only from invalidateAll, for example on the first bind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbarVM.setShowNavigationIcon(true);
        }
        // Runs on every pass, so title bar changes are applied together with this binding's
        // changes.
        toolbarVM.executePendingBindings();
    }

    public static ActivityForgetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityForgetPasswordBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.activity_forget_password, root, attachToRoot, bindingComponent);
    }
    public static ActivityForgetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetPasswordBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the layout tag
        // check still runs.
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.activity_forget_password, null, false), bindingComponent);
    }
    public static ActivityForgetPasswordBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetPasswordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from a different layout carries a different tag and fails this check.
        if (!"layout/activity_forget_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetPasswordBinding(bindingComponent, view);
    }
}
