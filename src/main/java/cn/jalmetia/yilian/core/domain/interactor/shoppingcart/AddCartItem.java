/*
 * Gathers a product id, SKU id, SKU properties, quantity and access token through setters and
 * forwards all five to the shopping cart repository when buildUseCaseObservable runs. Nothing is
 * checked here: unset ids and num reach the repository as 0, and unset strings as null.
 */
package cn.jalmetia.yilian.core.domain.interactor.shoppingcart;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.ShoppingCartDataRepository;
import cn.jalmetia.yilian.core.domain.repository.ShoppingCartRepository;

import rx.Observable;

/**
 * Use case that adds a product SKU to the cart of the user with accessToken.
 */
public class AddCartItem extends UseCase {
    private long productId;
    private long skuId;
    private String skuProperties;
    private int num;
    private String accessToken;
    private ShoppingCartRepository shoppingCartRepository = ShoppingCartDataRepository.getInstance();

    public AddCartItem() {
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setSkuProperties(String skuProperties) {
        this.skuProperties = skuProperties;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Unlike UpdateCartItem and RemoveCartItem, this use case passes a token to the repository; if
     * it is never set, null is passed.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return shoppingCartRepository.addCartItem(productId, skuId, skuProperties, num, accessToken);
    }
}
