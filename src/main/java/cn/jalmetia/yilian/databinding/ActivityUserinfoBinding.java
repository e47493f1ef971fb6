/*
 * Binds the user info layout to an ActivityUserInfoVM, showing the avatar, nickname, cellphone and
 * email of the UserModel held in the view model's observable user field, and drives an included
 * title bar. Replacing the view model, or a change of the user value, sets a dirty bit and
 * requests a rebind. executeBindings then reads the user once and writes all four views together,
 * falling back to nulls and a default avatar drawable when anything along the way is null. The
 * title bar is told to show its navigation icon only on a full invalidate, and its own pending
 * bindings are flushed at the end of every pass.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityUserInfoVM;
import cn.jalmetia.yilian.app.widget.autobutton.AutoButton;

public class ActivityUserinfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root view in slot 0 hosts the included title_bar, whose binding lands in slot 5 of
        // the 16-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"title_bar"},
            new int[] {5},
            new int[] {R.layout.title_bar});
        // Views that have an id but no binding expression get slots 6 to 15; they are only exposed
        // as public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_user_info, 6);
        sViewsWithIds.put(R.id.avatar_arrowRight, 7);
        sViewsWithIds.put(R.id.layout_nickName, 8);
        sViewsWithIds.put(R.id.name_arrowRight, 9);
        sViewsWithIds.put(R.id.layout_cellphone, 10);
        sViewsWithIds.put(R.id.cellphone_arrowRight, 11);
        sViewsWithIds.put(R.id.layout_email, 12);
        sViewsWithIds.put(R.id.email_arrowRight, 13);
        sViewsWithIds.put(R.id.layout_password, 14);
        sViewsWithIds.put(R.id.logout, 15);
    }
    // views
    public final ImageView avatar;
    public final ImageView avatarArrowRight;
    public final ImageView cellphoneArrowRight;
    public final ImageView emailArrowRight;
    public final RelativeLayout layoutCellphone;
    public final RelativeLayout layoutEmail;
    public final RelativeLayout layoutNickName;
    public final RelativeLayout layoutPassword;
    public final RelativeLayout layoutUserInfo;
    public final AutoButton logout;
    public final ImageView nameArrowRight;
    public final TitleBarBinding toolbar;
    // variables
    private ActivityUserInfoVM mMyAccountVM;
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it
     * to the full-refresh bit 0x8.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mRootLayout;
    private final TextView mNickNameView;
    private final TextView mCellphoneView;
    private final TextView mEmailView;
    public ActivityUserinfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of local observable slots, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        avatar = (ImageView) bindings[1];
        avatar.setTag(null);
        avatarArrowRight = (ImageView) bindings[7];
        cellphoneArrowRight = (ImageView) bindings[11];
        emailArrowRight = (ImageView) bindings[13];
        layoutCellphone = (RelativeLayout) bindings[10];
        layoutEmail = (RelativeLayout) bindings[12];
        layoutNickName = (RelativeLayout) bindings[8];
        layoutPassword = (RelativeLayout) bindings[14];
        layoutUserInfo = (RelativeLayout) bindings[6];
        logout = (AutoButton) bindings[15];
        mRootLayout = (RelativeLayout) bindings[0];
        mRootLayout.setTag(null);
        mNickNameView = (TextView) bindings[2];
        mNickNameView.setTag(null);
        mCellphoneView = (TextView) bindings[3];
        mCellphoneView.setTag(null);
        mEmailView = (TextView) bindings[4];
        mEmailView.setTag(null);
        nameArrowRight = (ImageView) bindings[9];
        // The toolbar field holds the included layout's binding, not a view, so it is invalidated
        // and flushed along with this one.
        toolbar = (TitleBarBinding) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that reapplies the title bar setting, and it is also part of
                // the 0xe mask, so a full invalidate rewrites every view.
                mDirtyFlags = 0x8L;
        }
        // The title bar keeps its own dirty state and must be invalidated separately.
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

    /**
     * Returns false for any id other than 13; a value of the wrong type for id 13 throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                case 13 :
                    setMyAccountVM((ActivityUserInfoVM) variable);
                    break;
                default :
                    variableSet = false;
            };
        return variableSet;
    }

    public void setMyAccountVM(ActivityUserInfoVM MyAccountVM) {
        this.mMyAccountVM = MyAccountVM;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xe mask, so a new view model re-reads the user and
            // re-registers the listener on the new observable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public ActivityUserInfoVM getMyAccountVM() {
        return mMyAccountVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeUserObserver((android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.UserModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which lies outside both the 0xe and 0x8 masks, so a rebind triggered this way
     * writes none of this layout's views and only reaches the title bar flush.
     */
    private boolean onChangeToolbar(TitleBarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Sets bit 0x2 when the user value is replaced, which falls inside the 0xe mask.
     */
    private boolean onChangeUserObserver(android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.UserModel> UserObserver, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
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
        // The flags are copied and cleared under the lock so a change during the pass sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserObserverGetNickName = null;
        java.lang.String viewModelUserObserverGetCellphone = null;
        java.lang.String viewModelUserObserverGetEmail = null;
        java.lang.String viewModelUserObserverGetAvatar = null;
        android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.UserModel> viewModelUserObserver1 = null;
        cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityUserInfoVM viewModel = mMyAccountVM;
        cn.jalmetia.yilian.app.templatetab.model.UserModel viewModelUserObserverGet = null;

        // 0xe combines the user observable, view model and full-refresh bits; any of them re-reads
        // all four user fields at once.
        if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userObserver
                        viewModelUserObserver1 = viewModel.getUserObserver();
                    }
                    // Re-points listener slot 1 at the current user observable; a null value
                    // unregisters the old listener.
                    updateRegistration(1, viewModelUserObserver1);
                    if (viewModelUserObserver1 != null) {
                        // read viewModel.userObserver.get()
                        viewModelUserObserverGet = viewModelUserObserver1.get();
                    }


                    // A null user leaves all four strings null, so the text views are cleared and
                    // the avatar loads from a null address.
                    if (viewModelUserObserverGet != null) {
                        // read viewModel.userObserver.get().nickName
                        viewModelUserObserverGetNickName = viewModelUserObserverGet.getNickName();
                        // read viewModel.userObserver.get().avatar
                        viewModelUserObserverGetAvatar = viewModelUserObserverGet.getAvatar();
                        // read viewModel.userObserver.get().cellphone
                        viewModelUserObserverGetCellphone = viewModelUserObserverGet.getCellphone();
                        // read viewModel.userObserver.get().email
                        viewModelUserObserverGetEmail = viewModelUserObserverGet.getEmail();
                    }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The same default user drawable is passed for both drawable arguments, so one image
            // covers both of those cases.
            cn.jalmetia.yilian.app.utils.databinding.Converters.loadCircleImage(this.avatar, viewModelUserObserverGetAvatar, getDrawableFromResource(this.avatar, R.drawable.icon_user_logo), getDrawableFromResource(this.avatar, R.drawable.icon_user_logo));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNickNameView, viewModelUserObserverGetNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCellphoneView, viewModelUserObserverGetCellphone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mEmailView, viewModelUserObserverGetEmail);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The value is constant, so it is applied only on a full invalidate.
            this.toolbar.setShowNavigationIcon(true);
        }
        // The title bar is flushed on every pass, so its own changes are applied along with this
        // binding's.
        toolbar.executePendingBindings();
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): myAccountVM.userObserver
        flag 2 (0x4L): myAccountVM
        flag 3 (0x8L): null
    flag mapping end*/
    public static ActivityUserinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityUserinfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_userinfo, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserinfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.activity_userinfo, null, false), bindingComponent);
    }
    public static ActivityUserinfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserinfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws.
        if (!"layout/activity_userinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserinfoBinding(bindingComponent, view);
    }
}
