/*
 * Wraps the cart repository's removal of invalid cart items as a use case with no input, returning
 * the repository's removeInvalidCartItems Observable unchanged when built.
 */
package cn.jalmetia.yilian.core.domain.interactor.shoppingcart;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.ShoppingCartDataRepository;
import cn.jalmetia.yilian.core.domain.repository.ShoppingCartRepository;

import rx.Observable;

public class RemoveInvalidCartItems extends UseCase{

	private ShoppingCartRepository shoppingCartRepository = ShoppingCartDataRepository.getInstance();

    @Override
    protected Observable buildUseCaseObservable() {
        return shoppingCartRepository.removeInvalidCartItems();
    }
}
