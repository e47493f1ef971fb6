/*
 * Cart contract as Observables: list a user's items by access token, add an item for a product
 * SKU, update or remove an item by id, and remove the invalid items in one call.
 */
package cn.jalmetia.yilian.core.data.datasource;

import cn.jalmetia.yilian.core.data.entity.CartItemEntity;
import cn.jalmetia.yilian.core.data.entity.CommonResponseEntity;

import java.util.List;

import rx.Observable;

public interface ShoppingCartDataStore {
  Observable<List<CartItemEntity>> getCartItems(String accessToken);

  Observable<CartItemEntity> addCartItem(long productId, long skuId, String properties, int num, String accessToken);

  Observable<CartItemEntity> updateCartItem(long cartItemId, long skuId, String properties, int num);

  Observable<CartItemEntity> removeCartItem(long id);

  Observable<CommonResponseEntity> removeInvalidCartItems();
}
