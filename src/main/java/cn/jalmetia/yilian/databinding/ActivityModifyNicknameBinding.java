/*
 * Binds the modify-nickname layout: a root LinearLayout, a nickname CustomEditText, an included
 * title bar, and clear and save views found by id. The model is an ActivityUpdateUserVM, given
 * through setModel or through setVariable with id 11. Each rebind follows model, then its user
 * holder, then the user, then the nickname, and writes the value into textNickName, or null if any
 * link is missing. The binding watches the holder, so setting a new user in it triggers a rebind
 * without a new call to setModel. Bits in mDirtyFlags record which input changed, and
 * executeBindings reads and clears them under the instance lock.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.ObservableField;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityModifyNicknameBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 nickname field, 2 title bar binding, 3 clear, 4 save.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {cn.jalmetia.yilian.R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.jalmetia.yilian.R.id.clear, 3);
        // Views that have ids but no expressions are placed by id only.
        sViewsWithIds.put(cn.jalmetia.yilian.R.id.save, 4);
    }
    // views
    public final android.widget.ImageView clear;
    private final android.widget.LinearLayout mboundView0;
    public final cn.jalmetia.yilian.app.widget.autobutton.AutoButton save;
    public final cn.jalmetia.yilian.app.widget.CustomEditText textNickName;
    public final cn.jalmetia.yilian.databinding.TitleBarBinding toolbar;
    // variables
    private cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityUpdateUserVM mModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityModifyNicknameBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observed slots: 0 for the title bar and 1 for the user holder, matching
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.clear = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.save = (cn.jalmetia.yilian.app.widget.autobutton.AutoButton) bindings[4];
        this.textNickName = (cn.jalmetia.yilian.app.widget.CustomEditText) bindings[1];
        // The nickname field is bound by an expression, so its marker tag is cleared once it has
        // been mapped.
        this.textNickName.setTag(null);
        this.toolbar = (cn.jalmetia.yilian.databinding.TitleBarBinding) bindings[2];
        setRootTag(root);
        // Flag bits: 0x1 title bar change, 0x2 new user value in the holder, 0x4 model set, 0x8
        // full invalidation. This first call leaves the flags at 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any narrower bits, which is harmless because 0x8 by itself
                // passes both checks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the included title bar, so both bindings are redone together.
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
        // Work still waiting in the title bar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 11 :
                // Only id 11 is accepted; any object that is not an ActivityUpdateUserVM fails the
                // cast.
                setModel((cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityUpdateUserVM) variable);
                return true;
        }
        return false;
    }

    /**
     * Records the model and marks bit 0x4; the nickname text changes only on the rebind that this
     * requests.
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
                // Slot 1 is the holder that updateRegistration last registered in executeBindings.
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
                        // Only field id 0, the holder's whole-value change, sets bit 0x2; other
                        // ids return false.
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
        // The model is read once, outside the lock, and that one value is used for the whole pass.
        cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityUpdateUserVM model = mModel;
        java.lang.String userObserverNickName = null;
        cn.jalmetia.yilian.app.templatetab.model.UserModel userObserverModel = null;

        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xe is 0x2 | 0x4 | 0x8. A new user value gives 0x2 & 0xe = 0x2, so the nickname is read
        // again; a title bar change alone gives 0x1 & 0xe = 0.
        if ((dirtyFlags & 0xeL) != 0) {


                if (model != null) {
                    // read model.userObserver
                    modelUserObserverGet = model.getUserObserver();
                }
                // Re-subscribing on every read means a replaced model's holder is watched from
                // then on, and a null holder removes the old subscription.
                updateRegistration(1, modelUserObserverGet);


                if (modelUserObserverGet != null) {
                    // read model.userObserver.get()
                    userObserverModel = modelUserObserverGet.get();
                }


                // With no user, the nickname stays null, and null is what setText receives.
                if (userObserverModel != null) {
                    // read model.userObserver.get().nickName
                    userObserverNickName = userObserverModel.getNickName();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Uses the same mask as the read above, so the field is written exactly when the
            // nickname was read again.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textNickName, userObserverNickName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbar.setShowNavigationIcon(true);
        }
        // Runs on every pass, so the included title bar applies its own pending changes too.
        toolbar.executePendingBindings();
    }

    public static ActivityModifyNicknameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyNicknameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityModifyNicknameBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.activity_modify_nickname, root, attachToRoot, bindingComponent);
    }
    public static ActivityModifyNicknameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyNicknameBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind verifies the layout tag.
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.activity_modify_nickname, null, false), bindingComponent);
    }
    public static ActivityModifyNicknameBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyNicknameBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout is refused with a RuntimeException.
        if (!"layout/activity_modify_nickname_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyNicknameBinding(bindingComponent, view);
    }
}
