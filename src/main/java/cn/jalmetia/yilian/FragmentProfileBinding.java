/*
 * Binds the fragment_profile layout, a ScrollView root with user avatar, name text, an order
 * section and a LinearListView, to a FragmentProfileVM. Two observables from the view model are
 * watched: userObserver holding a UserModel and adapter holding a BaseAdapter. Each has its own
 * dirty bit, and there is one more bit for a new view model and one for a full rebind.
 * executeBindings rereads only the branch whose bits are set: it loads the avatar and name through
 * Converters and TextViewBindingAdapter, or it sets the list adapter through Converters. The order
 * views are exposed as fields but bind no values here.
 */
package cn.jalmetia.yilian;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import cn.jalmetia.yilian.app.templatetab.model.UserModel;
import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentProfileVM;
import cn.jalmetia.yilian.app.utils.databinding.Converters;
import cn.jalmetia.yilian.app.widget.LinearListView;
import cn.jalmetia.yilian.app.widget.autobutton.AutoButton;

public class FragmentProfileBinding extends ViewDataBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions take bindings slots 4 through 14; slots 0 to 3
     * hold the root and the three bound views.
     */
    private static final SparseIntArray sViewsWithIds;
    private FragmentProfileVM mMineVM;
    // views
    public final TextView allOrders;
    public final ImageView icUser;
    public final ImageView idArrow;
    public final LinearLayout layoutOrder;
    public final LinearListView list;
    public final RelativeLayout llProfileLayout;
    public final AutoButton llUnloginLayout;
    private final ScrollView scrollRoot;
    public final TextView orderDelivery;
    public final TextView orderDone;
    public final TextView orderNoDelivery;
    public final TextView orderNopay;
    public final ViewSwitcher switcher;
    public final RelativeLayout tvOrder;
    public final TextView userPhone;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the 0x8
     * full-rebind bit.
     */
    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switcher, 4);
        sViewsWithIds.put(R.id.ll_profile_layout, 5);
        sViewsWithIds.put(R.id.ll_unlogin_layout, 6);
        sViewsWithIds.put(R.id.tv_order, 7);
        sViewsWithIds.put(R.id.idArrow, 8);
        sViewsWithIds.put(R.id.allOrders, 9);
        sViewsWithIds.put(R.id.layout_order, 10);
        sViewsWithIds.put(R.id.order_nopay, 11);
        sViewsWithIds.put(R.id.order_no_delivery, 12);
        sViewsWithIds.put(R.id.order_delivery, 13);
        sViewsWithIds.put(R.id.order_done, 14);
    }
    
    public FragmentProfileBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 counts observed local fields: 0 is userObserver and 1 is adapter.
        super(bindingComponent, root, 2);
        // 15 slots: the root at 0, bound views at 1 to 3, and id-only views at 4 to 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.allOrders = ((TextView) bindings[9]);
        this.icUser = ((ImageView) bindings[1]);
        // Only the root and the three bound views have their tag cleared after being located.
        this.icUser.setTag(null);
        this.idArrow = ((ImageView) bindings[8]);
        this.layoutOrder = ((LinearLayout) bindings[10]);
        this.list = ((LinearListView) bindings[3]);
        this.list.setTag(null);
        this.llProfileLayout = ((RelativeLayout) bindings[5]);
        this.llUnloginLayout = ((AutoButton) bindings[6]);
        this.scrollRoot = ((ScrollView) bindings[0]);
        this.scrollRoot.setTag(null);
        this.orderDelivery = ((TextView) bindings[13]);
        this.orderDone = ((TextView) bindings[14]);
        this.orderNoDelivery = ((TextView) bindings[12]);
        this.orderNopay = ((TextView) bindings[11]);
        this.switcher = ((ViewSwitcher) bindings[4]);
        this.tvOrder = ((RelativeLayout) bindings[7]);
        this.userPhone = ((TextView) bindings[2]);
        this.userPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) { 
            // Only variable id 10 maps to the view model; other ids return false so the caller
            // knows it was not handled.
            case 10 : {
                setMineVM((FragmentProfileVM) variable);
                return true;
            }
        }
        return false;
    }

    public void setMineVM(FragmentProfileVM MineVM) {
        this.mMineVM = MineVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public FragmentProfileVM getMineVM() {
        return mMineVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Unchecked casts: the object is whatever executeBindings registered under that
                // local id, so the ids here and in updateRegistration must match.
                return onChangeUserObserver((ObservableField<UserModel>) object, fieldId);
            case 1 :
                return onChangeAdapter((ObservableField<BaseAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserObserver(ObservableField<UserModel> UserObserver, int fieldId) {
        switch (fieldId) {
            case 0:
                 {
                    synchronized(this) {
                            // Field id 0 is a whole-value notification; any other field id returns
                            // false and sets no bit.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeAdapter(ObservableField<BaseAdapter> Adapter, int fieldId) {
        switch (fieldId) {
            case 0:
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
        // Take and clear under the lock, so a change arriving during the run sets fresh bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userObserverShowName = null;
        java.lang.String userObserverAvatar = null;
        cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentProfileVM mineVM = mMineVM;
        android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.UserModel> userObserver = null;
        cn.jalmetia.yilian.app.templatetab.model.UserModel userObserverGet = null;
        android.databinding.ObservableField<android.widget.BaseAdapter> adapter = null;
        android.widget.BaseAdapter adapterGet = null;

        // 0xf covers all four bits; the two inner masks then split the work.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x1 | 0x4 | 0x8, meaning userObserver changed, a new view model or a full
                // rebind. An adapter-only change (0x2) skips this branch, so the user views are
                // not rewritten.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (mineVM != null) {
                            // read mineVM.userObserver
                            userObserver = mineVM.getUserObserver();
                        }
                        // Registered even when null, so swapping in a view model without a
                        // userObserver drops the listener on the old one.
                        updateRegistration(0, userObserver);
                        if (userObserver != null) {
                            // read mineVM.userObserver.get()
                            userObserverGet = userObserver.get();
                        }


                        // With no user, name and avatar stay null and are still passed to the
                        // views below.
                        if (userObserverGet != null) {
                            // read user.showName()
                            userObserverShowName = userObserverGet.showName();
                            // read user.avatar
                            userObserverAvatar = userObserverGet.getAvatar();
                        }
                }
                // 0xe is 0x2 | 0x4 | 0x8, meaning adapter changed, a new view model or a full
                // rebind. E.g. setMineVM leaves 0x4, which hits both 0xd and 0xe, so both branches
                // run.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (mineVM != null) {
                            // read mineVM.adapter
                            adapter = mineVM.adapter;
                        }
                        // As with userObserver, a null adapter field removes the listener for
                        // local field 1.
                        updateRegistration(1, adapter);
                        if (adapter != null) {
                            // read mineVM.adapter.get()
                            adapterGet = adapter.get();
                        }
                }
        }
        // Uses the same mask as the read above, so the views only receive values that were just
        // read.
        if ((dirtyFlags & 0xdL) != 0) {

            // The same icon_user_logo drawable is passed for both drawable arguments.
            Converters.loadCircleImage(this.icUser, userObserverAvatar, getDrawableFromResource(this.icUser, R.drawable.icon_user_logo), getDrawableFromResource(this.icUser, R.drawable.icon_user_logo));
            TextViewBindingAdapter.setText(this.userPhone, userObserverShowName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // adapterGet is null when the view model, the field or its value is null.
            Converters.adapter(this.list, adapterGet);
        }
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentProfileBinding>inflate(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_profile, null, false), bindingComponent);
    }

    public static FragmentProfileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout, whose root carries this tag; the exception
        // message shows the tag that was found.
        if (!"layout/fragment_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProfileBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): mineVM.userObserver
        flag 1 (0x2L): mineVM.adapter
        flag 2 (0x4L): mineVM
        flag 3 (0x8L): null
    flag mapping end*/
}
