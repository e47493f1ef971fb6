/*
 * Fetches shopping cart items through the cart repository, choosing between its remote and local
 * sources by a flag; the access token is passed to whichever source is chosen.
 */
package cn.jalmetia.yilian.core.domain.interactor.shoppingcart;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.ShoppingCartDataRepository;
import cn.jalmetia.yilian.core.domain.repository.ShoppingCartRepository;

import rx.Observable;

public class GetCartItems extends UseCase {
    private ShoppingCartRepository shoppingCartRepository = ShoppingCartDataRepository.getInstance();
    private boolean remote;
    private String accessToken;

    public GetCartItems() {}

    public GetCartItems(boolean remote, String accessToken) {
        this();
        this.remote = remote;
        this.accessToken = accessToken;
    }

    public void setRemote(boolean remote) {
        this.remote = remote;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // With remote false, the default from the no-argument constructor,
        // getCartItemsLocal(accessToken) is used; setRemote(true) switches the next build to
        // getCartItemsRemote.
        return remote? shoppingCartRepository.getCartItemsRemote(accessToken): shoppingCartRepository.getCartItemsLocal(accessToken);
    }
}
