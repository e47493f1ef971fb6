/*
 * Connects an inflated activity_login view tree to typed fields and keeps the included title bar
 * binding up to date. The static tables tell mapBindings where each view lands in a bindings
 * array. The constructor copies those slots into fields, then calls invalidateAll to schedule the
 * first pass. After that, every change goes through the dirty-flag word: invalidateAll or a change
 * reported by the title bar sets a bit, requestRebind schedules executeBindings, and
 * executeBindings clears the word and pushes pending values into the title bar.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import cn.jalmetia.yilian.R;

/**
 * Binds the activity_login layout to an ActivityLoginVM; only the toolbar icon is data-driven, and
 * the input fields and buttons are exposed for lookup by id.
 */
public class ActivityLoginBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots in all; slot 0 is the root LinearLayout, which includes
        // title_bar, and that include's binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        // Each listed view id gets its own fixed slot, from 2 to 6, and the constructor reads the
        // views back by those indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.et_password, 3);
        sViewsWithIds.put(R.id.btn_login, 4);
        sViewsWithIds.put(R.id.tv_regist, 5);
        sViewsWithIds.put(R.id.tv_forgetPassword, 6);
    }
    public final cn.jalmetia.yilian.app.widget.autobutton.AutoButton btnLogin;
    public final android.widget.EditText etPassword;
    public final android.widget.EditText etPhone;
    private final android.widget.LinearLayout mboundView0;
    public final cn.jalmetia.yilian.databinding.TitleBarBinding toolbarVM;
    public final android.widget.TextView tvForgetPassword;
    public final android.widget.TextView tvRegist;
    private cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityLoginVM mViewModel;

    public ActivityLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-field slot, which onFieldChange maps to
        // toolbarVM as local field 0.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills a seven-element array in the slot order fixed by
        // sIncludes and sViewsWithIds; the casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnLogin = (cn.jalmetia.yilian.app.widget.autobutton.AutoButton) bindings[4];
        this.etPassword = (android.widget.EditText) bindings[3];
        this.etPhone = (android.widget.EditText) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        this.toolbarVM = (cn.jalmetia.yilian.databinding.TitleBarBinding) bindings[1];
        this.tvForgetPassword = (android.widget.TextView) bindings[6];
        this.tvRegist = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Must run after every field is assigned, because invalidateAll calls into toolbarVM.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value rather than ORing into it; 0x4 is the bit
                // that makes executeBindings turn on the navigation icon.
                mDirtyFlags = 0x4L;
        }
        // The included title bar is invalidated as well, so both bindings rebind in the same pass.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (toolbarVM.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Only this variable id is accepted; any other id returns false so the caller knows
            // nothing was set.
            case 24 :
                setViewModel((cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityLoginVM) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityLoginVM ViewModel) {
        this.mViewModel = ViewModel;
    }
    public cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityLoginVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarVM((cn.jalmetia.yilian.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the included binding as changed by setting bit 0x1; any other field id is
     * ignored and returns false.
     */
    private boolean onChangeToolbarVM(cn.jalmetia.yilian.databinding.TitleBarBinding ToolbarVM, int fieldId) {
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
            // Reads and clears the flags under the lock, so a change that arrives during the pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when bit 0x4 is set, which only invalidateAll does; a pass caused by bit
            // 0x1 alone skips it. For example, after the constructor the flags are 0x4, so the
            // icon is enabled on the first pass.
            this.toolbarVM.setShowNavigationIcon(true);
        }
        // Runs on every pass, so the title bar applies its own pending values in the same pass.
        toolbarVM.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not applied, then goes
        // through the tag check in bind.
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.activity_login, null, false), bindingComponent);
    }
    public static ActivityLoginBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from activity_login carries a different tag, and this throws a
        // RuntimeException for it.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbarVM
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
