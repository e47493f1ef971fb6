/*
 * Process-wide holder for the login state, access token, version code and app config. All of its
 * state is static, and the single instance is only a handle for reaching it. The authority starts
 * as LoggedOut, and each permission check delegates to the current Authority. Swapping LoggedIn
 * and LoggedOut, as App does on login and logout, changes what every check returns.
 */
package cn.jalmetia.yilian.app.authority;

import android.content.Context;

import cn.jalmetia.yilian.core.domain.model.AppConfig;

public class AppContext {

    /**
     * Starts logged out until App restores a token or login runs.
     */
    private static Authority authority = new LoggedOut();
    private static AppContext instance = new AppContext();
    private static AppConfig appConfig;
    private static int versionCode;
    private static String accessToken;

    private AppContext() {
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(AppConfig appConfig) {
        AppContext.appConfig = appConfig;
    }

    public Authority getAuthority() {
        return authority;
    }

    public static AppContext getInstance() {
        return instance;
    }

    public void setAuthority(Authority authority) {
        AppContext.authority = authority;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int version) {
        versionCode = version;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        AppContext.accessToken = accessToken;
    }

    public boolean enablePayment() {
        // Requires appConfig to be set first. It stays null until App's config subscriber delivers
        // a non-null config.
        return appConfig.isPayment();
    }

    /**
     * Delegates to the current authority, so the answer and any side effect, such as opening the
     * login screen, depend on which Authority is set.
     */
    public boolean canShowPersonCenter(final Context context) {
        return authority.canShowPersonCenter(context);
    }

    public boolean canAddToCart(final Context context) {
        return authority.canAddToCart(context);
    }

    public boolean canQuickBuy(final Context context) {
        return authority.canQuickBuy(context);
    }

    public boolean canViewOrders(final Context context) {
        return authority.canViewOrders(context);
    }

    public boolean canViewAddresses(final Context context) {
        return authority.canViewAddresses(context);
    }

    public boolean canViewProfile(final Context context) {
        return authority.canViewProfile(context);
    }

    public boolean canViewShoppingCart(final Context context) {
        return authority.canViewShoppingCart(context);
    }

}
