/*
 * Manages cart items by forwarding list, add, update and remove calls to the injected ApiService
 * and returning its Observables unchanged.
 */
package cn.jalmetia.yilian.core.data.datasource.remote;

import cn.jalmetia.yilian.core.data.datasource.ShoppingCartDataStore;
import cn.jalmetia.yilian.core.data.entity.CartItemEntity;
import cn.jalmetia.yilian.core.data.entity.CommonResponseEntity;
import cn.jalmetia.yilian.core.data.network.api.ApiService;

import java.util.List;

import rx.Observable;

public class ShoppingCartRemoteDataStore implements ShoppingCartDataStore {
    private final ApiService apiService;

    public ShoppingCartRemoteDataStore(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * The accessToken argument is not passed on, because ApiService.getCartItems is called with no
     * arguments here.
     */
    @Override
    public Observable<List<CartItemEntity>> getCartItems(String accessToken) {
        return apiService.getCartItems();
    }

    /**
     * As with getCartItems, accessToken is dropped, and only the product, SKU, properties and
     * quantity reach the service.
     */
    @Override
    public Observable<CartItemEntity> addCartItem(long productId, long skuId, String skuProperties, int num, String accessToken) {
        return apiService.addCartItem(productId, skuId, skuProperties, num);
    }

    @Override
    public Observable<CartItemEntity> updateCartItem(long productId, long skuId, String skuProperties, int num) {
        return apiService.updateCartItem(productId, skuId, skuProperties, num);
    }

    /**
     * Removes one item by its id, whereas updateCartItem identifies the item by product, SKU and
     * properties.
     */
    @Override
    public Observable<CartItemEntity> removeCartItem(long id) {
        return apiService.removeCartItem(id);
    }

    @Override
    public Observable<CommonResponseEntity> removeInvalidCartItems() {
        return apiService.removeInvalidCartItems();
    }
}
