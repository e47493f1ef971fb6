/*
 * Home module screen with a pull-to-refresh web view loading an index URL, a title taken from the
 * module, and a cart icon with a count badge. newInstance builds the URL from the app config's
 * token. onCreate reads the arguments and registers a receiver for app-config updates that shows
 * or hides the cart area by the payment flag. onViewCreated, onResume and onHiddenChanged ask the
 * view model for the cart size, which comes back through setCartBadge. Tapping the cart opens
 * MoudleActivity with a cart-type module when the authority check allows it.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import cn.jalmetia.yilian.FragmentIndexBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.authority.AppContext;
import cn.jalmetia.yilian.app.templatetab.TabApp;
import cn.jalmetia.yilian.app.templatetab.model.ModuleModel;
import cn.jalmetia.yilian.app.templatetab.utils.UrlTools;
import cn.jalmetia.yilian.app.templatetab.view.moudles.MoudleActivity;
import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentIndexVM;
import cn.jalmetia.yilian.app.templatetab.widget.BadgeView;
import cn.jalmetia.yilian.app.utils.Const;
import cn.jalmetia.yilian.app.utils.tools.DeviceUtil;
import cn.jalmetia.yilian.app.view.BaseFragment;
import cn.jalmetia.yilian.core.domain.model.AppConfig;

public class IndexFragment extends BaseFragment<FragmentIndexVM,FragmentIndexBinding> implements FragmentIndexVM.FragmentIndexVMListener {

    /**
     * Argument key under which the page URL is stored.
     */
    private static final String URL = "URL";
    private String url;
    private  ModuleModel moduleModel;
    LocalBroadcastManager localBroadcastManager;
    LocalReceiver localReceiver;

    public static IndexFragment newInstance(ModuleModel moduleModel,String url) {
        IndexFragment fragment = new IndexFragment();
        Bundle args = new Bundle();
        // The URL is computed once, at creation, from the current config's token and then kept in
        // the arguments, so a later token change does not alter an existing fragment.
        args.putString(URL,UrlTools.getInstance().getIndexUrl(AppContext.getInstance().getAppConfig().getCompToken()));
        args.putSerializable("moduleModel",moduleModel);
        fragment.setArguments(args);
        return fragment;
    }
    public IndexFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            url = getArguments().getString(URL);
            moduleModel = (ModuleModel) getArguments().getSerializable("moduleModel");
        }
        IntentFilter intent= new IntentFilter();
        intent.addAction(Const.Action.APPCONFIG_UPDATE.toString());
        localReceiver = new LocalReceiver();
        // Uses the app-wide LocalBroadcastManager from TabApp; APPCONFIG_UPDATE has to be sent
        // through the same instance to reach this receiver.
        localBroadcastManager=TabApp.getInstance().getmLocalBroadcastManager();
        localBroadcastManager.registerReceiver(localReceiver,intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs for a fragment hidden by show/hide, so the count is fetched only when
        // this fragment is visible and payment is enabled.
        if (!isHidden()){
            if (AppContext.getInstance().enablePayment())
            getViewModel().getCartSize();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers returning to this fragment through show/hide, where onResume does not run again.
        if (!hidden){
            if (AppContext.getInstance().enablePayment())
            getViewModel().getCartSize();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        localBroadcastManager.unregisterReceiver(localReceiver);
        getViewModel().unsubscribe();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes the fragment as the listener so the view model can call setCartBadge.
        setViewModel(new FragmentIndexVM(this));
        setBinding(DataBindingUtil.inflate(inflater, R.layout.fragment_index, container, false));
        getBinding().setModel(getViewModel());
        // Relies on the moduleModel read from the arguments in onCreate being non-null.
        getBinding().title.setText(moduleModel.getName());
        getBinding().pWebView.loadUrl(url);
        getBinding().pWebView.setCanPullToRefresh(true);
        return getBinding().getRoot();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent();
                // When the authority check returns false, the tap does nothing here.
                if (AppContext.getInstance().getAuthority().canViewShoppingCart(getContext())){
                    intent.setClass(getContext(),MoudleActivity.class);
                    // A new ModuleModel with only its type set to "cart" is enough for
                    // MoudleActivity to choose CartFragment.
                    ModuleModel moduleModel = new ModuleModel();
                    moduleModel.setType("cart");
                    intent.putExtra("moduleModel",moduleModel);
                    startActivity(intent);
                }
            }
        });
        badgeView = new BadgeView(getContext());
        badgeView.setBackgroundResource(R.drawable.bg_badge_red_oval);
        badgeView.setTextColor(getResources().getColor(R.color.white));
        badgeView.setGravity(Gravity.RIGHT | Gravity.TOP); // 右上角

        badgeView.setTargetView(getBinding().ivCart); // 需求的View对象
        // The badge sits in the icon's FrameLayout parent, whose width and height each grow by 5
        // dp to give the corner badge room; the cast assumes that parent's layout params are
        // RelativeLayout params.
        FrameLayout badgeParent = (FrameLayout) getBinding().ivCart.getParent();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) badgeParent.getLayoutParams();
        lp.width = lp.width + DeviceUtil.dp2px(getContext(),5);
        lp.height = lp.height + DeviceUtil.dp2px(getContext(),5);
        // Initial visibility follows the current config; the receiver changes it after later
        // config updates.
        if (AppContext.getInstance().enablePayment())
           getCartView().setVisibility(View.VISIBLE);
        else
            getCartView().setVisibility(View.GONE);
        // Fetches the count once at view creation, without the payment check used in onResume.
        getViewModel().getCartSize();
    }

    private BadgeView badgeView;
    @Override
    public void setCartBadge(int num) {
        // Called by the view model with the fetched cart size.
        badgeView.setBadgeCount(num);
    }

    /**
     * The cart area is the icon's parent FrameLayout, the same view that holds the badge.
     */
    private FrameLayout getCartView(){
        return (FrameLayout) getBinding().ivCart.getParent();
    }


    class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Expects every APPCONFIG_UPDATE broadcast to carry an AppConfig under "appConfig".
            AppConfig appConfig = (AppConfig) intent.getSerializableExtra("appConfig");
            if (appConfig.isPayment()){
                getCartView().setVisibility(View.VISIBLE);
            } else {
                getCartView().setVisibility(View.GONE);
            }

        }
    }
}
