/*
 * Serves only cart listing from the local database: getCartItems queries on subscription and emits
 * the matching rows as one list. Adding, updating and removing items are not handled locally and
 * throw UnsupportedOperationException as soon as they are called.
 */
package cn.jalmetia.yilian.core.data.datasource.local;

import cn.jalmetia.yilian.core.data.datasource.ShoppingCartDataStore;
import cn.jalmetia.yilian.core.data.entity.CartItemEntity;
import cn.jalmetia.yilian.core.data.entity.CartItemEntity_Table;
import cn.jalmetia.yilian.core.data.entity.CommonResponseEntity;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class ShoppingCartLocalDataStore implements ShoppingCartDataStore {
  @Override
  public Observable<List<CartItemEntity>> getCartItems(final String accessToken) {
    return Observable.create(new Observable.OnSubscribe<List<CartItemEntity>>() {
      @Override
      public void call(Subscriber<? super List<CartItemEntity>> subscriber) {
        // Rows are matched on the access token held through the user foreign key, so only items
        // tied to that token come back. orderBy with false sorts createdAt descending, so the
        // newest item comes first.
        List<CartItemEntity> list = SQLite.select().from(CartItemEntity.class).where(
            CartItemEntity_Table.userEntityForeignKeyContainer_accessToken.eq(accessToken))
            .orderBy(CartItemEntity_Table.createdAt, false).queryList();
        subscriber.onNext(list);
        subscriber.onCompleted();
      }
    });
  }

  @Override
  public Observable<CartItemEntity> addCartItem(long productId, long skuId, String properties, int num,
      String accessToken) {
    throw new UnsupportedOperationException("unsupported!");
  }

  @Override
  public Observable<CartItemEntity> updateCartItem(long id, long skuId, String properties, int num) {
    throw new UnsupportedOperationException("unsupported!");
  }

  @Override
  public Observable<CartItemEntity> removeCartItem(long id) {
    throw new UnsupportedOperationException("unsupported!");
  }

  @Override
  public Observable<CommonResponseEntity> removeInvalidCartItems() {
    throw new UnsupportedOperationException("unsupported!");
  }
}
