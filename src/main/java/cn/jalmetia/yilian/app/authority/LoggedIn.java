/*
 * Logged-in authority that grants every check unconditionally and ignores the Context it is given.
 */
package cn.jalmetia.yilian.app.authority;

import android.content.Context;

public class LoggedIn implements Authority {
    /**
     * AppContext does not forward this check; callers reach it through getAuthority.
     */
    @Override
    public boolean isLoginIn() {
        return true;
    }

    @Override
    public boolean canShowPersonCenter(final Context context) {
        return true;
    }

    @Override
    public boolean canAddToCart(final Context context) {
        return true;
    }

    @Override
    public boolean canViewAddresses(final Context context) {
        return true;
    }

    @Override
    public boolean canQuickBuy(final Context context) {
        return true;
    }

    @Override
    public boolean canViewProfile(final Context context) {
        return true;
    }

    @Override
    public boolean canViewOrders(final Context context) {
        return true;
    }

    @Override
    public boolean canViewShoppingCart(final Context context) {
        return true;
    }
}
