/*
 * Fetches the cart items with the current access token and reports their total piece count through
 * the listener for the cart badge.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel;

import cn.jalmetia.yilian.app.authority.AppContext;
import cn.jalmetia.yilian.app.viewmodel.ViewModel;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.shoppingcart.GetCartItems;
import cn.jalmetia.yilian.core.domain.model.CartItem;

import java.util.List;

/**
 * Home page: counts the pieces in the local cart for the cart icon's badge.
 */
public class FragmentIndexVM extends ViewModel {

    private GetCartItems getCartItems = new GetCartItems();
    private FragmentIndexVMListener listener;

    public FragmentIndexVM(FragmentIndexVMListener listener) {
        this.listener = listener;
    }

    /**
     * Only items still on sale (status 1) count, as on the product detail badge.
     */
    public void getCartSize() {
        // The token is read on every call, so a login or logout between calls is picked up.
        getCartItems.setAccessToken(AppContext.getInstance().getAccessToken());
        // There is no onError override here, so a failed call leaves the badge as it was.
        getCartItems.execute(new DefaultSubscriber<List<CartItem>>() {
            @Override
            public void onNext(List<CartItem> cartItems) {
                super.onNext(cartItems);
                // Sums num rather than counting rows. For example, on-sale items with num 2 and 3
                // give a badge of 5, and an empty list gives 0.
                int num = 0;
                for (CartItem cartItem : cartItems) {
                    if (cartItem.getStatus() == 1) {
                        num += cartItem.getNum();
                    }
                }
                listener.setCartBadge(num);
            }
        });
    }

    public void unsubscribe() {
        getCartItems.unsubscribe();
    }

    public interface FragmentIndexVMListener {
        void setCartBadge(int num);
    }
}
