/*
 * Binds the modify-password layout: the root LinearLayout, an included title bar, three password
 * EditTexts and a save button. None of these views carries a binding expression. executeBindings
 * only turns on the title bar's navigation icon after a full invalidation and flushes the title
 * bar's own pending bindings. The factories inflate or bind the layout, and the constructor calls
 * invalidateAll, so the icon is set on the first rebind.
 */
package cn.jalmetia.yilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityModifyPasswordBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 title bar binding, 2 password, 3 newPassword, 4
        // newPasswordConfirmation, 5 save.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {cn.jalmetia.yilian.R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.jalmetia.yilian.R.id.password, 2);
        sViewsWithIds.put(cn.jalmetia.yilian.R.id.newPassword, 3);
        sViewsWithIds.put(cn.jalmetia.yilian.R.id.newPasswordConfirmation, 4);
        // The EditTexts and the save button have ids but no expressions, so mapBindings places
        // them by id.
        sViewsWithIds.put(cn.jalmetia.yilian.R.id.save, 5);
    }
    // views
    public final android.widget.LinearLayout layoutMotifyPassword;
    /**
     * These fields give callers direct access to the views; this binding never reads or writes
     * their text.
     */
    public final android.widget.EditText newPassword;
    public final android.widget.EditText newPasswordConfirmation;
    public final android.widget.EditText password;
    public final cn.jalmetia.yilian.app.widget.autobutton.AutoButton save;
    public final cn.jalmetia.yilian.databinding.TitleBarBinding toolbar;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityModifyPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed slot, used only by the title bar case in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutMotifyPassword = (android.widget.LinearLayout) bindings[0];
        // The root carries the layout marker tag; it is cleared before setRootTag attaches this
        // binding to the root.
        this.layoutMotifyPassword.setTag(null);
        this.newPassword = (android.widget.EditText) bindings[3];
        this.newPasswordConfirmation = (android.widget.EditText) bindings[4];
        this.password = (android.widget.EditText) bindings[2];
        this.save = (cn.jalmetia.yilian.app.widget.autobutton.AutoButton) bindings[5];
        this.toolbar = (cn.jalmetia.yilian.databinding.TitleBarBinding) bindings[1];
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4, the full-invalidation bit,
        // and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so an earlier 0x1 is dropped; 0x4 alone already
                // triggers everything executeBindings does.
                mDirtyFlags = 0x4L;
        }
        // The included title bar is reset too, so its expressions are redone in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Changes waiting in the title bar also count as pending work for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 11 :
                // the model is accepted but not used by this layout
                return true;
        }
        // Any id other than 11 is refused.
        return false;
    }

    public void setModel(cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityModifyPasswordVM Model) {
    }
    public cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityModifyPasswordVM getModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((cn.jalmetia.yilian.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(cn.jalmetia.yilian.databinding.TitleBarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 marks a title bar change. executeBindings does not test it, so
                        // it only keeps hasPendingBindings true until the next pass.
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
            // Read and cleared in one locked step, so bits set during the pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        // Bit 0x4 comes only from invalidateAll, so the icon is set on the first pass and after
        // each later full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setShowNavigationIcon(true);
        }
        // Runs on every pass, even when none of this binding's own bits are set, so title bar
        // changes are applied.
        toolbar.executePendingBindings();
    }

    public static ActivityModifyPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityModifyPasswordBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.activity_modify_password, root, attachToRoot, bindingComponent);
    }
    public static ActivityModifyPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyPasswordBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the layout tag.
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.activity_modify_password, null, false), bindingComponent);
    }
    public static ActivityModifyPasswordBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyPasswordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout has a different tag and is rejected with a
        // RuntimeException.
        if (!"layout/activity_modify_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyPasswordBinding(bindingComponent, view);
    }
}
