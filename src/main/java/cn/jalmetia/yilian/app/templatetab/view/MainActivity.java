/*
 * Main screen that builds one fragment per configured module, sorted by position, and switches
 * between them from the bottom tab bar. It also checks for a newer app version. onCreateView sets
 * up the update dialog, starts a silent version check, builds fragmentList in the order of
 * mainModuleList (the same list given to the tab bar), shows the first fragment and registers the
 * tab listener. switchFragment tracks the visible fragment in currentFragment. The version
 * subscriber reads the check type stored on getVersion to decide whether the progress dialog and
 * the "already latest" toast apply.
 */
package cn.jalmetia.yilian.app.templatetab.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.authority.AppContext;
import cn.jalmetia.yilian.app.navigation.ActivityNavigator;
import cn.jalmetia.yilian.app.services.DownloadService;
import cn.jalmetia.yilian.app.templatetab.model.ModuleModel;
import cn.jalmetia.yilian.app.templatetab.model.VersionModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.ModuleModelDataMapper;
import cn.jalmetia.yilian.app.templatetab.model.mapper.VersionModelDataMapper;
import cn.jalmetia.yilian.app.templatetab.utils.ModuleModelSortByPosition;
import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.NewsFragment;
import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.SupplyFragment;
import cn.jalmetia.yilian.app.templatetab.widget.BottomTabLayout;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.view.BaseActivity;
import cn.jalmetia.yilian.app.view.BaseFragment;
import cn.jalmetia.yilian.app.widget.CustomDialog;
import cn.jalmetia.yilian.app.widget.ModeProgressDialog;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.system.GetVersion;
import cn.jalmetia.yilian.core.domain.model.Version;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 程序主页
 */

public class MainActivity extends BaseActivity {

    Fragment currentFragment;
    List<BaseFragment> fragmentList;
    private FragmentManager fragmentManager;
    private BottomTabLayout bottomTabLayout;
    List<ModuleModel> mainModuleList;
    private CustomDialog updateVersionDialog;
    private VersionModel versionModel;
    private GetVersion getVersion;
    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public void setCurrentFragment(Fragment currentFragment) {
        this.currentFragment = currentFragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);

        bottomTabLayout = (BottomTabLayout) findViewById(R.id.bottomLayout);
        // The OK handler reads versionModel, which onNext sets before showing this dialog, and
        // passes its download URL to DownloadService.
        updateVersionDialog = new CustomDialog(MainActivity.this)
                .setTitleText("立即更新？")
                .setBtnCancelText("取消")
                .setBtnOkText("更新")
                .setOkBtnClikListenner(new CustomDialog.OkBtnClickListenner() {
                    @Override
                    public void okClick() {
                        Intent updateIntent = new Intent(MainActivity.this, DownloadService.class);
                        updateIntent.putExtra("downloadUrl", versionModel.getDownloadUrl());
                        startService(updateIntent);
                    }
                });

        getVersion = new GetVersion();
        // Type 0 is the silent check: no progress dialog, and no message when the app is already
        // current.
        checkVersion(0);
        fragmentList = new ArrayList<>();
        mainModuleList = ModuleModelDataMapper.transform(AppContext.getInstance().getAppConfig().getModules());
        if (mainModuleList != null && !mainModuleList.isEmpty()) {
            // Sorting ascending by position before the fragments are built makes the lowest
            // position the first entry of fragmentList, which is the one shown first.
            Collections.sort(mainModuleList, new ModuleModelSortByPosition());
        }

        for (int i = 0; i < mainModuleList.size(); i++) {
            ModuleModel module = mainModuleList.get(i);
            BaseFragment fragment = getFragmentByType(module);

            fragmentList.add(fragment);
        }
        // This must be set before switchFragment, which opens its transaction on it.
        fragmentManager = getSupportFragmentManager();
        //显示fragment
        switchFragment(fragmentList.get(0));
        bottomTabLayout.setModuleList(mainModuleList);
        bottomTabLayout.setOnItemClickListenner(new BottomTabLayout.OnItemClickListenner() {
            @Override
            public void onItemClick(int position, String type) {
                // The cart tab switches only when the authority check allows viewing the cart;
                // otherwise the current fragment stays.
                if (type.equals("cart")) {
                    if (AppContext.getInstance().getAuthority().canViewShoppingCart(MainActivity.this)) {
                        switchFragment(fragmentList.get(position));
                    }

                } else {

                    switchFragment(fragmentList.get(position));
                }
            }
        });

    }

    private BaseFragment getFragmentByType(ModuleModel moduleModel) {
        return moduleModel.getModuleFragment();
    }

    /**
     * Returns false and commits nothing when the target is already current. A fragment already
     * added is only shown, while a new one is added to frameContent on first use. So each fragment
     * is added once and afterwards only toggled between shown and hidden.
     */
    private boolean switchFragment(Fragment to) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (currentFragment != to) {
            if (to.isAdded()) {
                if (null == currentFragment) {
                    ft.show(to);
                } else {
                    ft.show(to).hide(currentFragment);
                }
            } else {
                if (null == currentFragment) {
                    ft.add(R.id.frameContent, to).show(to);
                } else {
                    ft.hide(currentFragment).add(R.id.frameContent, to).show(to);
                }

            }
            ft.commit();
            currentFragment = to;
            return true;
        }
        return false;
    }

    /**
     * Type 1 is the user-started check: it shows the modal progress dialog before executing, and
     * the subscriber dismisses it later. The type is stored on getVersion so the subscriber can
     * read it back.
     */
    public void checkVersion(int type) {
        getVersion.setType(type);
        if (type == 1) {
            showModalDialog();
        }
        getVersion.execute(new CheckVersionSubscriber());
    }

    class CheckVersionSubscriber extends DefaultSubscriber<Version> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dismissModalDialog();
        }

        @Override
        public void onNext(Version version) {
            super.onNext(version);
            // An update exists only when the server version code is strictly higher than the
            // installed one.
            if (version.getVersionCode() > AppContext.getInstance().getVersionCode()) {
                ToastUtil.showToast(MainActivity.this, "有新版本啦");
                versionModel = VersionModelDataMapper.transform(version);
                if (getVersion.getType() == 1) {
                    // For a user-started check, the update dialog is shown from the progress
                    // dialog's dismiss listener, so it appears after the progress dialog closes.
                    modalDialog.setListenner(new ModeProgressDialog.DismissListenner() {
                        @Override
                        public void disMiss() {
                            updateVersionDialog.show();
                        }
                    });
                    dismissModalDialog();
                } else {
                    updateVersionDialog.show();
                }

            } else {
                // With no update, a silent check shows nothing. Only type 1 dismisses the progress
                // dialog and reports that the app is current.
                switch (getVersion.getType()) {
                    case 1:
                        dismissModalDialog();
                        ToastUtil.showToast(MainActivity.this, "已经是最新版本");
                        break;
                    case 0:
                        break;
                }

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getVersion != null) {
            getVersion.unsubscribe();
        }
    }

    @Override
    public void onBackPressed() {
        // The current fragment is matched by simple class name. SupplyFragment or NewsFragment
        // gets the back press first, and if its handleBack returns true the activity does nothing
        // more.
        if (currentFragment.getClass().getSimpleName().equals("SupplyFragment") && ((SupplyFragment) currentFragment).handleBack()) {
            return;
        }
        if (currentFragment.getClass().getSimpleName().equals("NewsFragment") && ((NewsFragment) currentFragment).handleBack()) {
            return;
        }
        // Otherwise, the app exits only when isDoubleClick reports a second press. It then
        // finishes activities through the navigator and ends the process.
        if (ToastUtil.isDoubleClick(this, "再按一次退出应用")) {
            ActivityNavigator.finish();
            System.exit(0);

        }

    }
}
