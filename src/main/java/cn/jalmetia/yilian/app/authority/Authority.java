/*
 * Permission checks that vary with login state; each takes a Context that implementations may use
 * when a check is refused.
 */
package cn.jalmetia.yilian.app.authority;

import android.content.Context;

public interface Authority {

    boolean isLoginIn();

    boolean canShowPersonCenter(final Context context);

    boolean canAddToCart(final Context context);

    boolean canQuickBuy(final Context context);

    boolean canViewOrders(final Context context);

    boolean canViewAddresses(final Context context);

    boolean canViewProfile(final Context context);

    boolean canViewShoppingCart(final Context context);

}
