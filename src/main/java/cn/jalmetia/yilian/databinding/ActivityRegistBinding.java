/*
 * Connects the registration screen's layout to an ActivityRegistVM. The layout is split between
 * views reached by tags and eight views located by id. The only live value is the view model's
 * startCountDown integer, which is read in executeBindings and passed to the verify-code button.
 * Dirty bits set by the setter, the change callbacks and invalidateAll are taken and cleared under
 * a lock at the start of each pass. The included title-bar binding is invalidated, checked and
 * executed with this one. The static inflate and bind helpers are the entry points; bind rejects
 * any view whose tag does not match this layout.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import cn.jalmetia.yilian.R;

public class ActivityRegistBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots; the root at slot 0 includes title_bar, whose binding lands in slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        // Maps eight view ids to slots 3 through 10, so the constructor can fetch these views even
        // though they carry no binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.tv_verifyCode, 5);
        sViewsWithIds.put(R.id.et_verifyCode, 6);
        sViewsWithIds.put(R.id.tv_password, 7);
        sViewsWithIds.put(R.id.et_password, 8);
        sViewsWithIds.put(R.id.btn_regist, 9);
        sViewsWithIds.put(R.id.tv_login, 10);
    }
    public final cn.jalmetia.yilian.app.templatetab.widget.GetVerifyCodeButton btnGetVerifyCode;
    public final cn.jalmetia.yilian.app.widget.autobutton.AutoButton btnRegist;
    public final android.widget.EditText etPassword;
    public final android.widget.EditText etPhone;
    public final android.widget.EditText etVerifyCode;
    private final android.widget.LinearLayout mboundView0;
    public final cn.jalmetia.yilian.databinding.TitleBarBinding toolbarVM;
    public final android.widget.TextView tvLogin;
    public final android.widget.TextView tvPassword;
    public final android.widget.TextView tvPhone;
    public final android.widget.TextView tvVerifyCode;
    private cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityRegistVM mViewModel;

    public ActivityRegistBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the title-bar binding and 1 for startCountDown.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnGetVerifyCode = (cn.jalmetia.yilian.app.templatetab.widget.GetVerifyCodeButton) bindings[1];
        // Only tagged views have their tags cleared. The id-mapped views from slots 3 to 10 are
        // assigned without this step.
        this.btnGetVerifyCode.setTag(null);
        this.btnRegist = (cn.jalmetia.yilian.app.widget.autobutton.AutoButton) bindings[9];
        this.etPassword = (android.widget.EditText) bindings[8];
        this.etPhone = (android.widget.EditText) bindings[4];
        this.etVerifyCode = (android.widget.EditText) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarVM = (cn.jalmetia.yilian.databinding.TitleBarBinding) bindings[2];
        this.tvLogin = (android.widget.TextView) bindings[10];
        this.tvPassword = (android.widget.TextView) bindings[7];
        this.tvPhone = (android.widget.TextView) bindings[3];
        this.tvVerifyCode = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in mask 0xe, so this single bit both reruns the countdown read and
                // sets the toolbar constant.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags and is invalidated on its own.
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
        switch(variableId) {
            // Only variable id 24 is accepted, and it is cast to ActivityRegistVM; other ids
            // return false.
            case 24 :
                setViewModel((cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityRegistVM) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityRegistVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model, which causes startCountDown to be read and
            // registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityRegistVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarVM((cn.jalmetia.yilian.databinding.TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeStartCountDo((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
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
    private boolean onChangeStartCountDo(android.databinding.ObservableInt StartCountDo, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the count as dirty; other field ids return false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock keeps changes made during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.databinding.ObservableInt StartCountDo = null;
        // Stays 0 when the view model or its field is null, so the button then receives 0.
        int startCountDo = 0;
        cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityRegistVM viewModel = mViewModel;

        // 0xe is 0x8, 0x4 and 0x2 combined. For example, a new view model alone gives 0x4, and 0x4
        // & 0xe is nonzero, so the value is read again.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.startCountDown
                    StartCountDo = viewModel.startCountDown;
                }
                // Registering on every pass switches the listener to the current view model's
                // field, and passing null drops the old one.
                updateRegistration(1, StartCountDo);


                if (StartCountDo != null) {
                    // read viewModel.startCountDown.get()
                    startCountDo = StartCountDo.get();
                }
        }
        // Uses the same mask as the read above, so the button is only updated when a new value has
        // been fetched.
        if ((dirtyFlags & 0xeL) != 0) {

            cn.jalmetia.yilian.app.templatetab.widget.GetVerifyCodeButton.bindingCountDown(this.btnGetVerifyCode, startCountDo);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full invalidation sets this constant.
            this.toolbarVM.setShowNavigationIcon(true);
        }
        // The title-bar binding is executed after this binding's own updates, in the same pass.
        toolbarVM.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static ActivityRegistBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegistBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityRegistBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.activity_regist, root, attachToRoot, bindingComponent);
    }
    public static ActivityRegistBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegistBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds through the tag check below.
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.activity_regist, null, false), bindingComponent);
    }
    public static ActivityRegistBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegistBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view, including an untagged
        // one, gets a RuntimeException.
        if (!"layout/activity_regist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegistBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbarVM
        flag 1 (0x2L): viewModel.startCountDown
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
