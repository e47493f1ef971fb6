/*
 * Adapts the remote order store to the domain layer: every method builds an OrderRemoteDataStore
 * over the ApiService returned by RestClient.getInstance(), forwards its arguments unchanged, and
 * maps each emitted entity into a domain model with the matching mapper. Apart from the lazily
 * created shared instance, no state is kept between calls, so the methods can be used in any
 * order. Errors from the store pass through map untouched, and an exception thrown inside a mapper
 * reaches the subscriber as onError.
 */
package cn.jalmetia.yilian.core.domain.repository;

import cn.jalmetia.yilian.core.data.datasource.OrderDataStore;
import cn.jalmetia.yilian.core.data.datasource.remote.OrderRemoteDataStore;
import cn.jalmetia.yilian.core.data.entity.AlipaySignEntity;
import cn.jalmetia.yilian.core.data.entity.CommonResponseEntity;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.OrderEntity;
import cn.jalmetia.yilian.core.data.entity.PayTypeEntity;
import cn.jalmetia.yilian.core.data.entity.WeixinSignEntity;
import cn.jalmetia.yilian.core.data.entity.mapper.AlipaySignEntityDataMapper;
import cn.jalmetia.yilian.core.data.entity.mapper.CommonResponseEntityDataMapper;
import cn.jalmetia.yilian.core.data.entity.mapper.OrderEntityDataMapper;
import cn.jalmetia.yilian.core.data.entity.mapper.PayTypeEntityDataMapper;
import cn.jalmetia.yilian.core.data.entity.mapper.WeixinSignEntityDataMapper;
import cn.jalmetia.yilian.core.data.network.api.ApiService;
import cn.jalmetia.yilian.core.data.network.api.RestClient;
import cn.jalmetia.yilian.core.domain.model.AlipaySign;
import cn.jalmetia.yilian.core.domain.model.CommonResponse;
import cn.jalmetia.yilian.core.domain.model.Order;
import cn.jalmetia.yilian.core.domain.model.PayType;
import cn.jalmetia.yilian.core.domain.model.WeixinSign;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class OrderDataRepository implements OrderRepository {

    /**
     * Shared instance handed out by getInstance(); it stays null until the first call creates it.
     */
    private static OrderRepository INSTANCE;

    /**
     * Returns the shared repository and creates it on the first call. Later calls get the same
     * object, because INSTANCE is only assigned while it is null.
     */
    public static OrderRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new OrderDataRepository();
        }
        return INSTANCE;
    }

    @Override
    public Observable<CursoredList<Order>> getOrders(int page, int size, int type) {
        // A new data store is built on every call instead of being kept in a field, so the
        // repository holds no network state of its own.
        ApiService service = RestClient.getInstance();
        OrderDataStore orderDataStore = new OrderRemoteDataStore(service);
        // Page, size and type go to the store as given, with no checks or defaults here. The whole
        // cursored list of entities goes to OrderEntityDataMapper in one call instead of being
        // mapped order by order.
        return orderDataStore.getOrders(page, size, type).map(new Func1<CursoredList<OrderEntity>, CursoredList<Order>>() {
            @Override
            public CursoredList<Order> call(CursoredList<OrderEntity> orderEntities) {
                return OrderEntityDataMapper.transform(orderEntities);
            }
        });
    }

    @Override
    public Observable<Order> getOrder(long id) {
        ApiService service = RestClient.getInstance();
        OrderDataStore orderDataStore = new OrderRemoteDataStore(service);
        // One emitted entity gives one Order. If the store's observable emits nothing, nothing is
        // emitted here either.
        return orderDataStore.getOrder(id).map(new Func1<OrderEntity, Order>() {
            @Override
            public Order call(OrderEntity orderEntity) {
                return OrderEntityDataMapper.transform(orderEntity);
            }
        });
    }

    @Override
    public Observable<Order> checkSingleOrder(long productId, long skuId, String skuProperties, int num) {
        ApiService service = RestClient.getInstance();
        OrderDataStore orderDataStore = new OrderRemoteDataStore(service);
        // The check result goes through the same Order mapping as a fetched order, so callers get
        // the same shape for both.
        return orderDataStore.checkSingleOrder(productId, skuId, skuProperties, num).map(new Func1<OrderEntity, Order>() {
            @Override
            public Order call(OrderEntity orderEntity) {
                return OrderEntityDataMapper.transform(orderEntity);
            }
        });
    }

    @Override
    public Observable<Order> updateSingleOrder(long productId, long skuId, String skuPropertie, int num, long addressId) {
        ApiService service = RestClient.getInstance();
        OrderDataStore orderDataStore = new OrderRemoteDataStore(service);
        // Forwards the address together with the product, SKU and quantity fields, and maps the
        // result like the other order calls.
        return orderDataStore.updateSingleOrder(productId, skuId, skuPropertie, num, addressId).map(new Func1<OrderEntity, Order>() {
            @Override
            public Order call(OrderEntity orderEntity) {
                return OrderEntityDataMapper.transform(orderEntity);
            }
        });
    }

    @Override
    public Observable<Order> createSingleOrder(long productId, long skuId, String skuProperties, int num, long addressId, String message, String weixin) {
        ApiService service = RestClient.getInstance();
        OrderDataStore orderDataStore = new OrderRemoteDataStore(service);
        // message and weixin are forwarded exactly as passed. This repository adds no validation
        // before the remote call.
        return orderDataStore.createSingleOrder(productId, skuId, skuProperties, num, addressId, message, weixin).map(new Func1<OrderEntity, Order>() {
            @Override
            public Order call(OrderEntity orderEntity) {
                return OrderEntityDataMapper.transform(orderEntity);
            }
        });
    }

    @Override
    public Observable<Order> checkShoppingCartOrder(String productJson) {
        ApiService service = RestClient.getInstance();
        OrderDataStore orderDataStore = new OrderRemoteDataStore(service);
        // The cart variants take the items as one productJson string instead of separate product
        // and SKU ids. The string is not parsed or checked here.
        return orderDataStore.checkShoppingCartOrder(productJson).map(new Func1<OrderEntity, Order>() {
            @Override
            public Order call(OrderEntity orderEntity) {
                return OrderEntityDataMapper.transform(orderEntity);
            }
        });
    }

    @Override
    public Observable<Order> createShoppingCartOrder(String productJson, long addressId, String message, String weixin) {
        ApiService service = RestClient.getInstance();
        OrderDataStore orderDataStore = new OrderRemoteDataStore(service);
        // Combines the cart JSON with address, message and weixin. The created order is mapped the
        // same way as every other Order result.
        return orderDataStore.createShoppingCartOrder(productJson, addressId, message, weixin).map(new Func1<OrderEntity, Order>() {
            @Override
            public Order call(OrderEntity orderEntity) {
                return OrderEntityDataMapper.transform(orderEntity);
            }
        });
    }

    @Override
    public Observable<CommonResponse> cancelOrder(long id) {
        ApiService service = RestClient.getInstance();
        OrderDataStore orderDataStore = new OrderRemoteDataStore(service);
        // Status-changing calls map to CommonResponse instead of Order, so the caller gets the
        // response entity's content rather than a refreshed order.
        return orderDataStore.cancelOrder(id).map(new Func1<CommonResponseEntity, CommonResponse>() {
            @Override
            public CommonResponse call(CommonResponseEntity commonResponseEntity) {
                return CommonResponseEntityDataMapper.transform(commonResponseEntity);
            }
        });
    }

    @Override
    public Observable<CommonResponse> confirmOrder(long id) {
        ApiService service = RestClient.getInstance();
        OrderDataStore orderDataStore = new OrderRemoteDataStore(service);
        // Same flow as cancelOrder but with a different store call. The id is not checked locally.
        return orderDataStore.confirmOrder(id).map(new Func1<CommonResponseEntity, CommonResponse>() {
            @Override
            public CommonResponse call(CommonResponseEntity commonResponseEntity) {
                return CommonResponseEntityDataMapper.transform(commonResponseEntity);
            }
        });
    }

    @Override
    public Observable<List<PayType>> getPayTypes() {
        ApiService service = RestClient.getInstance();
        OrderDataStore orderDataStore = new OrderRemoteDataStore(service);
        // Takes no arguments and converts the whole entity list in one mapper call.
        return orderDataStore.getPayTypes().map(new Func1<List<PayTypeEntity>, List<PayType>>() {
            @Override
            public List<PayType> call(List<PayTypeEntity> payTypeEntities) {
                return PayTypeEntityDataMapper.transform(payTypeEntities);
            }
        });
    }

    @Override
    public Observable<WeixinSign> getWeixinSign(long id) {
        ApiService service = RestClient.getInstance();
        OrderDataStore orderDataStore = new OrderRemoteDataStore(service);
        // Fetches the Weixin signing data for the given id and emits it as a mapped WeixinSign.
        return orderDataStore.getWeixinSign(id).map(new Func1<WeixinSignEntity, WeixinSign>() {
            @Override
            public WeixinSign call(WeixinSignEntity weixinSignEntity) {
                return WeixinSignEntityDataMapper.transform(weixinSignEntity);
            }
        });
    }

    @Override
    public Observable<AlipaySign> getAlipaySign(long id) {
        ApiService service = RestClient.getInstance();
        OrderDataStore orderDataStore = new OrderRemoteDataStore(service);
        // Alipay counterpart of getWeixinSign, with its own entity type and mapper.
        return orderDataStore.getAlipaySign(id).map(new Func1<AlipaySignEntity, AlipaySign>() {
            @Override
            public AlipaySign call(AlipaySignEntity alipaySignEntity) {
                return AlipaySignEntityDataMapper.transform(alipaySignEntity);
            }
        });
    }

}
