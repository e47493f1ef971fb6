/*
 * Declares the cart operations for the domain layer as rx Observables, with separate remote and
 * local reads. ShoppingCartDataRepository mirrors the remote results into a local database.
 */
package cn.jalmetia.yilian.core.domain.repository;

import cn.jalmetia.yilian.core.domain.model.CartItem;
import cn.jalmetia.yilian.core.domain.model.CommonResponse;

import java.util.List;

import rx.Observable;

public interface ShoppingCartRepository {

    Observable<List<CartItem>> getCartItemsRemote(String accessToken);

    Observable<List<CartItem>> getCartItemsLocal(String accessToken);

    Observable<CartItem> addCartItem(long productId, long skuId, String skuProperties, int num, String accessToken);

    /**
     * Unlike addCartItem, this takes no access token.
     */
    Observable<CartItem> updateCartItem(long productId, long skuId, String skuProperties, int num);

    Observable<CartItem> removeCartItem(long id);

    Observable<CommonResponse> removeInvalidCartItems();

}
