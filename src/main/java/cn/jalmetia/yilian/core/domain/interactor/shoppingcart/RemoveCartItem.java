/*
 * Removes one cart line by its id through the shopping cart repository; the id is set with setId
 * before the Observable is built.
 */
package cn.jalmetia.yilian.core.domain.interactor.shoppingcart;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.ShoppingCartDataRepository;
import cn.jalmetia.yilian.core.domain.repository.ShoppingCartRepository;

import rx.Observable;

/**
 * Use case that removes the cart item with the given id.
 */
public class RemoveCartItem extends UseCase {
    private long id;
    private ShoppingCartRepository shoppingCartRepository = ShoppingCartDataRepository.getInstance();

    public RemoveCartItem() {
    }

    /**
     * If this is never called, the repository receives id 0.
     */
    public void setId(long id) {
        this.id = id;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return shoppingCartRepository.removeCartItem(id);
    }
}
