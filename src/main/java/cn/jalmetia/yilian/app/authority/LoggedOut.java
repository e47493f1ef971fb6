/*
 * Logged-out authority that refuses every check. All checks except canShowPersonCenter and
 * isLoginIn also open LoginActivity before returning false, so a caller that hits a refused action
 * lands on the login screen.
 */
package cn.jalmetia.yilian.app.authority;

import android.content.Context;

import cn.jalmetia.yilian.app.navigation.ActivityNavigator;
import cn.jalmetia.yilian.app.templatetab.view.user.LoginActivity;

public class LoggedOut implements Authority {
    @Override
    public boolean isLoginIn() {
        return false;
    }

    /**
     * Refused silently, without opening the login screen.
     */
    @Override
    public boolean canShowPersonCenter(final Context context) {
        return false;
    }

    @Override
    public boolean canAddToCart(final Context context) {
        showLoginDialog(context);
        return false;
    }

    @Override
    public boolean canQuickBuy(final Context context) {
        showLoginDialog(context);
        return false;
    }

    @Override
    public boolean canViewProfile(final Context context) {
        showLoginDialog(context);
        return false;
    }

    @Override
    public boolean canViewAddresses(final Context context) {
        showLoginDialog(context);
        return false;
    }

    @Override
    public boolean canViewShoppingCart(final Context context) {
        showLoginDialog(context);
        return false;
    }

    @Override
    public boolean canViewOrders(final Context context) {
        showLoginDialog(context);
        return false;
    }

    /**
     * Despite its name, this opens LoginActivity through ActivityNavigator rather than showing a
     * dialog, and the context argument is not used.
     */
    private void showLoginDialog(final Context context) {
        ActivityNavigator.navigateTo(LoginActivity.class);
    }
}
