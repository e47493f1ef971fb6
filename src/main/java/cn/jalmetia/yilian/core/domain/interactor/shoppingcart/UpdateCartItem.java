/*
 * Gathers a product id, SKU id, SKU properties and quantity through setters and passes them to the
 * shopping cart repository when buildUseCaseObservable runs, reading the fields only at that
 * moment.
 */
package cn.jalmetia.yilian.core.domain.interactor.shoppingcart;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.ShoppingCartDataRepository;
import cn.jalmetia.yilian.core.domain.repository.ShoppingCartRepository;

import rx.Observable;

/**
 * Use case that sets the quantity of a product SKU in the cart.
 */
public class UpdateCartItem extends UseCase {
    private long productId;
    private long skuId;
    private String skuProperties;
    private int num;
    private ShoppingCartRepository shoppingCartRepository = ShoppingCartDataRepository.getInstance();

    public UpdateCartItem() {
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

    @Override
    protected Observable buildUseCaseObservable() {
        // No access token is passed here, unlike AddCartItem, and an unset num goes through as 0.
        return shoppingCartRepository.updateCartItem(productId, skuId, skuProperties, num);
    }
}
