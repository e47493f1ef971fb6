/*
 * Keeps a local DBFlow copy of the cart in step with the remote cart calls. Each remote method
 * builds a ShoppingCartRemoteDataStore, applies the local database change in doOnNext, and only
 * then maps the entity to a domain model. That way, when a subscriber gets a result, the local
 * write for it has already run. getCartItemsLocal reads the local copy without any network call.
 * Because the local tables are the state both paths share, a remote fetch has to run first for a
 * local read to reflect the server.
 */
package cn.jalmetia.yilian.core.domain.repository;

import cn.jalmetia.yilian.core.data.datasource.ShoppingCartDataStore;
import cn.jalmetia.yilian.core.data.datasource.local.ShoppingCartLocalDataStore;
import cn.jalmetia.yilian.core.data.datasource.remote.ShoppingCartRemoteDataStore;
import cn.jalmetia.yilian.core.data.entity.CartItemEntity;
import cn.jalmetia.yilian.core.data.entity.CartItemEntity_Table;
import cn.jalmetia.yilian.core.data.entity.CommonResponseEntity;
import cn.jalmetia.yilian.core.data.entity.UserEntity;
import cn.jalmetia.yilian.core.data.entity.UserEntity_Table;
import cn.jalmetia.yilian.core.data.entity.mapper.CartItemEntityDataMapper;
import cn.jalmetia.yilian.core.data.entity.mapper.CommonResponseEntityDataMapper;
import cn.jalmetia.yilian.core.data.network.api.ApiService;
import cn.jalmetia.yilian.core.data.network.api.RestClient;
import cn.jalmetia.yilian.core.domain.model.CartItem;
import cn.jalmetia.yilian.core.domain.model.CommonResponse;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class ShoppingCartDataRepository implements ShoppingCartRepository {

    /**
     * Shared instance, which stays null until getInstance() first runs.
     */
    private static ShoppingCartRepository INSTANCE;

    /**
     * Creates the repository on the first call and returns the same object after that.
     */
    public static ShoppingCartRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ShoppingCartDataRepository();
        }
        return INSTANCE;
    }

    @Override
    public Observable<List<CartItem>> getCartItemsRemote(final String accessToken) {
        ApiService service = RestClient.getInstance();
        ShoppingCartDataStore shoppingCartDataStore = new ShoppingCartRemoteDataStore(service);
        // For each emitted list, every CartItemEntity row is deleted, whatever its user, before
        // the new items are saved. The local cart therefore becomes a copy of this response, and
        // an empty list leaves the table empty.
        return shoppingCartDataStore.getCartItems(accessToken).doOnNext(new Action1<List<CartItemEntity>>() {
            @Override
            public void call(List<CartItemEntity> cartItemEntities) {
                SQLite.delete().from(CartItemEntity.class).execute();
                // The owning user is looked up by the same access token sent to the server and is
                // attached to each saved item.
                UserEntity userEntity = SQLite.select()
                        .from(UserEntity.class)
                        .where(UserEntity_Table.accessToken.eq(accessToken))
                        .querySingle();
                for (CartItemEntity cartItemEntity : cartItemEntities) {
                    cartItemEntity.associateUserEntity(userEntity);
                    cartItemEntity.save();
                }
            }
        }).map(new Func1<List<CartItemEntity>, List<CartItem>>() {
            // Mapping runs only after the local save. A database exception thrown in doOnNext
            // becomes onError, so this step is skipped.
            @Override
            public List<CartItem> call(List<CartItemEntity> cartItemEntities) {
                return CartItemEntityDataMapper.transform(cartItemEntities);
            }
        });
    }

    @Override
    public Observable<List<CartItem>> getCartItemsLocal(String accessToken) {
        // No ApiService is built here, so the result reflects only what earlier remote syncs and
        // local writes saved.
        ShoppingCartDataStore shoppingCartDataStore = new ShoppingCartLocalDataStore();
        return shoppingCartDataStore.getCartItems(accessToken).map(new Func1<List<CartItemEntity>, List<CartItem>>() {
            @Override
            public List<CartItem> call(List<CartItemEntity> cartItemEntities) {
                return CartItemEntityDataMapper.transform(cartItemEntities);
            }
        });
    }

    @Override
    public Observable<CartItem> addCartItem(long productId, long skuId, String skuProperties, int num, final String accessToken) {
        ApiService service = RestClient.getInstance();
        ShoppingCartDataStore shoppingCartDataStore = new ShoppingCartRemoteDataStore(service);
        return shoppingCartDataStore.addCartItem(productId, skuId, skuProperties, num, accessToken).doOnNext(new Action1<CartItemEntity>() {
            @Override
            public void call(CartItemEntity cartItemEntity) {
                // A local row matches only when both the returned id and the returned skuId agree.
                // A row with the same id but another skuId does not count as a match.
                CartItemEntity temp = SQLite.select()
                        .from(CartItemEntity.class)
                        .where(CartItemEntity_Table.id.eq(cartItemEntity.getId()))
                        .and(CartItemEntity_Table.skuId.eq(cartItemEntity.getSkuId()))
                        .querySingle();

                // For an existing row only num is copied from the server result, and the other
                // stored fields keep their local values. For example, a stored num of 2 and a
                // returned num of 5 leave 5 saved.
                if (temp != null) {
                    temp.setNum(cartItemEntity.getNum());
                    temp.save();
                } else {
                    // A new item is tied to the user found by the access token before it is saved,
                    // as in the full remote fetch.
                    UserEntity userEntity = SQLite.select()
                            .from(UserEntity.class)
                            .where(UserEntity_Table.accessToken.eq(accessToken))
                            .querySingle();
                    cartItemEntity.associateUserEntity(userEntity);
                    cartItemEntity.save();
                }
            }
        }).map(new Func1<CartItemEntity, CartItem>() {
            @Override
            public CartItem call(CartItemEntity cartItemEntity) {
                return CartItemEntityDataMapper.transform(cartItemEntity);
            }
        });
    }

    @Override
    public Observable<CartItem> updateCartItem(long productId, long skuId, String skuProperties, int num) {
        ApiService service = RestClient.getInstance();
        ShoppingCartDataStore shoppingCartDataStore = new ShoppingCartRemoteDataStore(service);
        return shoppingCartDataStore.updateCartItem(productId, skuId, skuProperties, num).doOnNext(new Action1<CartItemEntity>() {
            @Override
            public void call(CartItemEntity cartItemEntity) {
                // Unlike addCartItem, the match is on id alone and no access token is involved. An
                // item missing locally is not inserted, but the server result is still emitted.
                CartItemEntity temp = SQLite.select()
                        .from(CartItemEntity.class)
                        .where(CartItemEntity_Table.id.eq(cartItemEntity.getId()))
                        .querySingle();

                if (temp != null) {
                    temp.setNum(cartItemEntity.getNum());
                    temp.save();
                }
            }
        }).map(new Func1<CartItemEntity, CartItem>() {
            @Override
            public CartItem call(CartItemEntity cartItemEntity) {
                return CartItemEntityDataMapper.transform(cartItemEntity);
            }
        });
    }

    @Override
    public Observable<CartItem> removeCartItem(long id) {
        ApiService service = RestClient.getInstance();
        ShoppingCartDataStore shoppingCartDataStore = new ShoppingCartRemoteDataStore(service);
        return shoppingCartDataStore.removeCartItem(id).doOnNext(new Action1<CartItemEntity>() {
            @Override
            public void call(CartItemEntity cartItemEntity) {
                // Deletes by the id of the entity the server returns, not by the id argument, so
                // the local row removed is the one the response names.
                SQLite.delete()
                        .from(CartItemEntity.class)
                        .where(CartItemEntity_Table.id.eq(cartItemEntity.getId()))
                        .execute();
            }
        }).map(new Func1<CartItemEntity, CartItem>() {
            @Override
            public CartItem call(CartItemEntity cartItemEntity) {
                return CartItemEntityDataMapper.transform(cartItemEntity);
            }
        });
    }

    @Override
    public Observable<CommonResponse> removeInvalidCartItems() {
        ApiService service = RestClient.getInstance();
        ShoppingCartDataStore shoppingCartDataStore = new ShoppingCartRemoteDataStore(service);
        return shoppingCartDataStore.removeInvalidCartItems().doOnNext(new Action1<CommonResponseEntity>() {
            @Override
            public void call(CommonResponseEntity commonResponseEntity) {
                // Loads all local cart rows, not just one user's, and deletes any whose status is
                // not 1. With statuses 1, 0 and 2, only the first row stays. The response content
                // is never inspected, so this cleanup runs for every emitted response.
                List<CartItemEntity> cartItemEntities = SQLite.select()
                        .from(CartItemEntity.class)
                        .queryList();
                for (CartItemEntity cartItemEntity : cartItemEntities) {
                    if (cartItemEntity.getStatus() != 1) {
                        cartItemEntity.delete();
                    }
                }
            }
        }).map(new Func1<CommonResponseEntity, CommonResponse>() {
            @Override
            public CommonResponse call(CommonResponseEntity commonResponseEntity) {
                return CommonResponseEntityDataMapper.transform(commonResponseEntity);
            }
        });
    }
}
