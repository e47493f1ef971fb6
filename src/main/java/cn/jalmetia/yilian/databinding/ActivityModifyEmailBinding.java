/*
 * Binds the modify-email layout: a root LinearLayout, an email CustomEditText, an included title
 * bar, and clear and save views found by id. The model is an ActivityUpdateUserVM, set through
 * setModel or through setVariable with id 11, and it exposes an observable user holder.
 * executeBindings reads the model, then the holder, then the user, then the email, and stops at
 * the first null link with a null email. It writes the result into textEmail. The binding
 * subscribes to that holder, so when a new user value is set, this binding is marked dirty and a
 * rebind is scheduled.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.ObservableField;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityModifyEmailBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 email field, 2 title bar binding, 3 clear, 4 save.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {cn.jalmetia.yilian.R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.jalmetia.yilian.R.id.clear, 3);
        // Clear and save have no expressions, so they are found by id alone.
        sViewsWithIds.put(cn.jalmetia.yilian.R.id.save, 4);
    }
    // views
    public final android.widget.ImageView clear;
    private final android.widget.LinearLayout mboundView0;
    public final cn.jalmetia.yilian.app.widget.autobutton.AutoButton save;
    public final cn.jalmetia.yilian.app.widget.CustomEditText textEmail;
    public final cn.jalmetia.yilian.databinding.TitleBarBinding toolbar;
    // variables
    private cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityUpdateUserVM mModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityModifyEmailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observed slots: 0 for the title bar and 1 for the user holder, as onFieldChange
        // routes them.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.clear = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.save = (cn.jalmetia.yilian.app.widget.autobutton.AutoButton) bindings[4];
        this.textEmail = (cn.jalmetia.yilian.app.widget.CustomEditText) bindings[1];
        // The email field holds an expression, so its marker tag is cleared after mapping.
        this.textEmail.setTag(null);
        this.toolbar = (cn.jalmetia.yilian.databinding.TitleBarBinding) bindings[2];
        setRootTag(root);
        // Flag bits: 0x1 title bar change, 0x2 new value in the user holder, 0x4 model replaced,
        // 0x8 full invalidation. This call replaces the all-ones start value with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 wipes the other bits, but 0x8 alone already passes both checks in
                // executeBindings, so no update is skipped.
                mDirtyFlags = 0x8L;
        }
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 11 :
                // Id 11 is the only variable this layout accepts. The cast throws
                // ClassCastException for an object of any other type.
                setModel((cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityUpdateUserVM) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the model, sets bit 0x4, notifies listeners of property 11 and schedules a rebind.
     * The email text changes only when executeBindings runs.
     */
    public void setModel(cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityUpdateUserVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityUpdateUserVM getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((cn.jalmetia.yilian.databinding.TitleBarBinding) object, fieldId);
            case 1 :
                // Slot 1 holds whichever holder updateRegistration last registered from the model.
                return onChangeUserObserver((android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.UserModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(cn.jalmetia.yilian.databinding.TitleBarBinding Toolbar, int fieldId) {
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
    private boolean onChangeUserObserver(android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.UserModel> UserObserver, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 is the holder's whole-value change; any other field id is
                        // ignored and returns false.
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
        ObservableField<cn.jalmetia.yilian.app.templatetab.model.UserModel> modelUserObserverGet = null;
        java.lang.String userObserverEmail = null;
        cn.jalmetia.yilian.app.templatetab.model.UserModel userObserverModel = null;
        cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityUpdateUserVM model = mModel;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0xe combines bits 0x2, 0x4 and 0x8. For example, after setModel the flags are 0x4
        // and 0x4 & 0xe = 0x4, so the email is read again. A title bar change alone gives 0x1 &
        // 0xe = 0, and the text is left alone.
        if ((dirtyFlags & 0xeL) != 0) {


                if (model != null) {
                    // read model.userObserver
                    modelUserObserverGet = model.getUserObserver();
                }
                // Subscribes slot 1 to the current holder each time the chain is read again, so
                // the holder of a newly set model is watched. A null holder drops the earlier
                // subscription.
                updateRegistration(1, modelUserObserverGet);


                if (modelUserObserverGet != null) {
                    // read model.userObserver.get()
                    userObserverModel = modelUserObserverGet.get();
                }


                // A null model, holder or user leaves the email null, and that null is passed to
                // setText.
                if (userObserverModel != null) {
                    // read model.userObserver.get().email
                    userObserverEmail = userObserverModel.getEmail();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textEmail, userObserverEmail);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbar.setShowNavigationIcon(true);
        }
        // Runs on every pass, so title bar changes are flushed together with this binding's
        // changes.
        toolbar.executePendingBindings();
    }

    public static ActivityModifyEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityModifyEmailBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.activity_modify_email, root, attachToRoot, bindingComponent);
    }
    public static ActivityModifyEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyEmailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the layout tag.
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.activity_modify_email, null, false), bindingComponent);
    }
    public static ActivityModifyEmailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyEmailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view that was not inflated from this layout.
        if (!"layout/activity_modify_email_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyEmailBinding(bindingComponent, view);
    }
}
