/*
 * Runs process-wide startup and keeps the login token consistent across the app. On start it sets
 * up logging and the DBFlow database, and counts launches for the current version. It then
 * restores any saved access token into AppContext, starts loading the app config asynchronously,
 * and initialises ApiHeader. login and logout must keep four places in step: the static
 * accessToken, AppContext, ApiHeader and the app preference store. When the config arrives,
 * AppConfigSubscriber stores it, passes its company token to ApiHeader and starts
 * ModulesUpdateService.
 */
package cn.jalmetia.yilian.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.multidex.MultiDex;
import android.support.v4.content.LocalBroadcastManager;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.authority.AppContext;
import cn.jalmetia.yilian.app.authority.LoggedIn;
import cn.jalmetia.yilian.app.authority.LoggedOut;
import cn.jalmetia.yilian.app.services.ModulesUpdateService;
import cn.jalmetia.yilian.app.utils.SharePreferenceUtils;
import cn.jalmetia.yilian.app.utils.tools.StringUtil;
import cn.jalmetia.yilian.app.utils.tools.TimeUtil;
import cn.jalmetia.yilian.app.view.BaseActivity;
import cn.jalmetia.yilian.core.data.network.api.ApiHeader;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.system.GetAppConfig;
import cn.jalmetia.yilian.core.domain.model.AppConfig;
import cn.jalmetia.yilian.core.domain.model.User;

import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

public class App extends Application {
    private static final String WELCOME_GUIDE = "welcome_guide";
    protected static App INSTANCE;
    protected static String accessToken;
    /**
     * One shared helper object. getAppPreference and getUserSharePreference each reopen it on a
     * different store, so a reference kept from one call is redirected by the next call to the
     * other.
     */
    protected SharePreferenceUtils sharePreference;
    protected BaseActivity mCurrentActivity;
    private LocalBroadcastManager mLocalBroadcastManager;
    private int launchTimes;

    public static String getAccessToken() {
        return accessToken;
    }

    private SharePreferenceUtils getSharePreference() {
        if (sharePreference == null) {
            sharePreference = SharePreferenceUtils.getInstance(this);
        }
        return sharePreference;
    }

    public SharePreferenceUtils getAppPreference() {
        getSharePreference();
        sharePreference.open(getPackageName());
        return sharePreference;
    }

    public SharePreferenceUtils getUserSharePreference() {
        getSharePreference();
        // The user store is opened with the current access token as well as the package name, so
        // each token gets its own store.
        sharePreference.open(getPackageName(), accessToken);
        return sharePreference;
    }

    public void setAccessToken(String accessToken) {
        App.accessToken = accessToken;
        // Writes through whichever store the shared helper was last opened on, and touches neither
        // AppContext nor ApiHeader, unlike login.
        sharePreference.putString("access_token", accessToken);
    }

    public static App getInstance() {
        return INSTANCE;
    }

    public static App getContext() {
        return INSTANCE;
    }

    public BaseActivity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void setCurrentActivity(BaseActivity mCurrentActivity) {
        this.mCurrentActivity = mCurrentActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initData();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed in attachBaseContext so that secondary dex classes can load
        // before onCreate runs any other code.
        MultiDex.install(this);
    }

    private void initData() {
        // Set first so that getInstance and getContext return this object for everything
        // initialised below.
        INSTANCE = this;

        /**
         * Logger环境初始化。close -> LogLevel.NONE。
         */
        LogLevel level = LogLevel.NONE;
        Logger.init("===Yilian===")
                .methodCount(45)
                .logLevel(level)
                .methodOffset(2);

        FlowManager.init(new FlowConfig.Builder(this)
                        .build()
        );

        final int versionCode = getVersionCode();
        // The counter is kept per version, e.g. versionCode 12 uses the key "LAUNCH_TIME-V12".
        // launchTimes holds the count before this launch: if 3 is stored, launchTimes is 3 and the
        // store now holds 4.
        launchTimes = getAppPreference().getInt("LAUNCH_TIME-V" + versionCode);
        getAppPreference().putInt("LAUNCH_TIME-V" + versionCode, launchTimes + 1);//计次
        AppContext.getInstance().setVersionCode(versionCode);


        // A non-empty saved token marks the user as logged in. Otherwise AppContext keeps its
        // initial LoggedOut authority.
        accessToken = getAppPreference().getString("access_token");
        if (!StringUtil.isEmpty(accessToken)) {
            AppContext.getInstance().setAccessToken(accessToken);
            AppContext.getInstance().setAuthority(new LoggedIn());
        }

        // The config is loaded using the version code and the raw resource init. Its result
        // arrives later through AppConfigSubscriber, so the config is not available when onCreate
        // returns.
        GetAppConfig getAppConfig = new GetAppConfig(this, versionCode, R.raw.init);
        getAppConfig.execute(new AppConfigSubscriber());

        // Runs after the token restore, so requests carry the saved token; the token is null when
        // none was saved.
        ApiHeader.init("", String.valueOf(versionCode), accessToken);
    }

    /**
     * Login updates the static accessToken, AppContext, ApiHeader and the app preference store.
     */
    public void login(User user) {
        accessToken = user.getAccessToken();
        AppContext.getInstance().setAccessToken(user.getAccessToken());
        AppContext.getInstance().setAuthority(new LoggedIn());
        ApiHeader.getInstance().setAccessToken(user.getAccessToken());
        getAppPreference().putString("access_token", user.getAccessToken());
    }

    public void logout() {
        accessToken = null;
        AppContext.getInstance().setAccessToken(null);
        AppContext.getInstance().setAuthority(new LoggedOut());
        // ApiHeader gets an empty string here rather than null, while AppContext gets null.
        ApiHeader.getInstance().setAccessToken("");
        getAppPreference().remove("access_token");
    }

    private int getVersionCode() {
        // Stays 0 if the package info lookup fails.
        int versionCode = 0;
        String pkName = this.getPackageName();
        try {
            versionCode = this.getPackageManager().getPackageInfo(pkName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }

    public String getVersionName() {
        String pkName = this.getPackageName();
        String versionName = "";
        try {
            // Prefixes "V", e.g. versionName "1.2.0" gives "V1.2.0"; an empty string is returned
            // if the lookup fails.
            versionName = "V" + this.getPackageManager().getPackageInfo(pkName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

    public LocalBroadcastManager getmLocalBroadcastManager() {
        if (mLocalBroadcastManager == null) {
            mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        }
        return mLocalBroadcastManager;
    }

    public void setmLocalBroadcastManager(LocalBroadcastManager mLocalBroadcastManager) {
        this.mLocalBroadcastManager = mLocalBroadcastManager;
    }

    public int getLaunchTimes() {
        return launchTimes;
    }

    /**
     * Receives the result of GetAppConfig started in initData.
     */
    class AppConfigSubscriber extends DefaultSubscriber<AppConfig> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Logger.e("xxxxxxxxxxxxxxxxxxxx", e);
        }

        @Override
        public void onNext(AppConfig appConfig) {
            super.onNext(appConfig);
            // A null config is ignored, so AppContext keeps no config and the update service is
            // not started.
            if (appConfig != null) {
                AppContext.getInstance().setAppConfig(appConfig);
                ApiHeader.getInstance().setCompToken(appConfig.getCompToken());

                Intent serviceIntent = new Intent(App.this, ModulesUpdateService.class);
                // The last update time is passed to ModulesUpdateService as text in "yyyy-MM-dd
                // HH:mm:ss" form, together with the version code and splash image.
                String updateAt = TimeUtil.formatTime(appConfig.getUpdatedAt(), "yyyy-MM-dd HH:mm:ss");

                serviceIntent.putExtra("lastUpdatedAt", updateAt);
                serviceIntent.putExtra("versionCode", getVersionCode());

                serviceIntent.putExtra("splashImage", appConfig.getSplashImage());

                App.this.startService(serviceIntent);
            }

        }
    }
}
