/*
 * Shows the profile module and routes its taps. On each return or unhide, it reads the login state
 * from AppContext, flips the view switcher between the user layout and the login layout, and asks
 * FragmentProfileVM to sync the user. The module model comes in through the arguments and is read
 * in onCreate. onCreateView then passes its sub-modules to ProfileMoudleAdapter inside the view
 * model, so onCreate must run first. Every tappable view shares one onClick. It opens the user
 * info, login or orders screen, and the user info and orders screens are first gated by checks in
 * the authority.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.FragmentProfileBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.authority.AppContext;
import cn.jalmetia.yilian.app.navigation.ActivityNavigator;
import cn.jalmetia.yilian.app.templatetab.model.ModuleModel;
import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentProfileVM;
import cn.jalmetia.yilian.app.templatetab.view.order.MyOrdersActivity;
import cn.jalmetia.yilian.app.templatetab.view.user.LoginActivity;
import cn.jalmetia.yilian.app.templatetab.view.user.UserInfoActivity;
import cn.jalmetia.yilian.app.templatetab.view.user.adapter.ProfileMoudleAdapter;
import cn.jalmetia.yilian.app.view.BaseFragment;

import java.util.ArrayList;

/**
 * Profile module: the user's avatar and name (or a login button while logged out), the order rows
 * that open the orders screen on the matching tab, and the list of the module's sub-modules.
 */
public class ProfileFragment extends BaseFragment<FragmentProfileVM, FragmentProfileBinding> implements View.OnClickListener {
    /**
     * Set only from the "moduleModel" argument in onCreate. onCreateView reads its sub-modules, so
     * a fragment built without newInstance has nothing here.
     */
    ModuleModel moduleModel;

    public ProfileFragment() {
    }

    /**
     * The model goes into the arguments bundle, so the platform can rebuild the fragment with it
     * after recreation.
     */
    public static ProfileFragment newInstance(ModuleModel moduleModel) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putSerializable("moduleModel", moduleModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            moduleModel = (ModuleModel) getArguments().getSerializable("moduleModel");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The adapter gets the activity: its version check row calls back into MainActivity.
        setViewModel(new FragmentProfileVM(new ProfileMoudleAdapter(moduleModel.getSubModules() != null
                ? moduleModel.getSubModules() : new ArrayList<ModuleModel>(), getActivity())));
        // A null sub-module list was swapped for an empty ArrayList above, so the adapter always
        // receives a list.
        setBinding(DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false));
        getBinding().setMineVM(getViewModel());
        // All eight views share this fragment as listener, and onClick tells them apart by view
        // id.
        getBinding().llProfileLayout.setOnClickListener(this);
        getBinding().llUnloginLayout.setOnClickListener(this);
        getBinding().tvOrder.setOnClickListener(this);
        getBinding().allOrders.setOnClickListener(this);
        getBinding().orderNopay.setOnClickListener(this);
        getBinding().orderNoDelivery.setOnClickListener(this);
        getBinding().orderDelivery.setOnClickListener(this);
        getBinding().orderDone.setOnClickListener(this);
        return getBinding().getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login and logout happen on other screens, so the state is read again on return.
        if (!isHidden()) {
            showUser();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onResume skips hidden fragments, so a fragment shown again with show/hide refreshes the
        // user here instead.
        if (!hidden) {
            showUser();
        }
    }

    private void showUser() {
        boolean loggedIn = AppContext.getInstance().getAuthority().isLoginIn();
        // The index is looked up from the child view rather than fixed, so the order of the two
        // layouts inside the switcher does not matter.
        getBinding().switcher.setDisplayedChild(getBinding().switcher.indexOfChild(
                loggedIn ? getBinding().llProfileLayout : getBinding().llUnloginLayout));
        getViewModel().syncUser();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_profile_layout:
                if (AppContext.getInstance().getAuthority().canViewProfile(getContext())) {
                    Intent intent = new Intent(getContext(), UserInfoActivity.class);
                    // The user passed on is whatever the view model's observer holds at tap time,
                    // as last refreshed by syncUser.
                    intent.putExtra("user", getViewModel().getUserObserver().get());
                    ActivityNavigator.navigateTo(UserInfoActivity.class, intent);
                }
                break;
            case R.id.ll_unlogin_layout:
                ActivityNavigator.navigateTo(LoginActivity.class);
                break;
            case R.id.order_nopay:
                showOrders(1);
                break;
            case R.id.order_no_delivery:
                showOrders(2);
                break;
            case R.id.order_delivery:
                showOrders(3);
                break;
            case R.id.order_done:
                showOrders(4);
                break;
            // The tvOrder and allOrders views have no case of their own and land here, opening tab
            // 0, all orders.
            default:
                showOrders(0);
                break;
        }
    }

    /**
     * Opens the orders screen on the tab of the order type: 0 all, 1 unpaid, 2 paid, 3 shipped,
     * 4 finished.
     */
    private void showOrders(int type) {
        if (AppContext.getInstance().getAuthority().canViewOrders(getContext())) {
            Intent intent = new Intent(getContext(), MyOrdersActivity.class);
            // The tab travels as the "index" extra. For example, tapping order_delivery passes 3,
            // the shipped tab.
            intent.putExtra("index", type);
            ActivityNavigator.navigateTo(MyOrdersActivity.class, intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the view model's subscriptions, so pending work stops delivering to this destroyed
        // fragment.
        getViewModel().unsubscribe();
    }
}
