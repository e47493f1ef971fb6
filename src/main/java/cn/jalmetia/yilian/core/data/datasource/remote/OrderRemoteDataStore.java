/*
 * Backs order handling by delegating each call to the injected ApiService. This covers listing and
 * reading orders, and checking, updating and creating orders either for a single product or from a
 * cart product JSON string. It also cancels or confirms an order and fetches pay types and payment
 * signatures. Each method returns the service's Observable as is, and the only state is the
 * service reference.
 */
package cn.jalmetia.yilian.core.data.datasource.remote;

import cn.jalmetia.yilian.core.data.datasource.OrderDataStore;
import cn.jalmetia.yilian.core.data.entity.AlipaySignEntity;
import cn.jalmetia.yilian.core.data.entity.CommonResponseEntity;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.OrderEntity;
import cn.jalmetia.yilian.core.data.entity.PayTypeEntity;
import cn.jalmetia.yilian.core.data.entity.WeixinSignEntity;
import cn.jalmetia.yilian.core.data.network.api.ApiService;

import java.util.List;

import rx.Observable;

public class OrderRemoteDataStore implements OrderDataStore {
    private final ApiService apiService;

    public OrderRemoteDataStore(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<CursoredList<OrderEntity>> getOrders(int page, int size, int type) {
        return apiService.getOrders(page, size, type);
    }

    @Override
    public Observable<OrderEntity> getOrder(long orderId) {
        return apiService.getOrder(orderId);
    }

    /**
     * The single-order calls share productId, skuId, skuProperties and num. updateSingleOrder adds
     * addressId, and createSingleOrder adds message and weixin after it.
     */
    @Override
    public Observable<OrderEntity> checkSingleOrder(long productId, long skuId, String skuProperties, int num) {
        return apiService.checkSingleOrder(productId, skuId, skuProperties, num);
    }

    @Override
    public Observable<OrderEntity> updateSingleOrder(long productId, long skuId, String skuProperties, int num, long addressId) {
        return apiService.updateSingleOrder(productId, skuId, skuProperties, num, addressId);
    }

    @Override
    public Observable<OrderEntity> createSingleOrder(long productId, long skuId, String skuProperties, int num, long addressId, String message, String weixin) {
        return apiService.createSingleOrder(productId, skuId, skuProperties, num, addressId, message, weixin);
    }

    /**
     * Maps to the service method spelled checkShoppingcartsOrder; the cart contents travel as the
     * productJson string.
     */
    @Override
    public Observable<OrderEntity> checkShoppingCartOrder(String productJson) {
        return apiService.checkShoppingcartsOrder(productJson);
    }

    /**
     * Uses the same productJson as the check call, followed by addressId, message and weixin in
     * the same trailing order as createSingleOrder.
     */
    @Override
    public Observable<OrderEntity> createShoppingCartOrder(String productJson, long addressId, String message, String weixin) {
        return apiService.createShoppingcartsOrder(productJson, addressId, message, weixin);
    }

    @Override
    public Observable<CommonResponseEntity> cancelOrder(long orderId) {
        return apiService.cancelOrder(orderId);
    }

    @Override
    public Observable<CommonResponseEntity> confirmOrder(long orderId) {
        return apiService.confirmOrder(orderId);
    }

    @Override
    public Observable<List<PayTypeEntity>> getPayTypes() {
        return apiService.getPaytypes();
    }

    @Override
    public Observable<WeixinSignEntity> getWeixinSign(long id) {
        return apiService.getWeixinSign(id);
    }

    /**
     * getWeixinSign and getAlipaySign each take one id and return a payment-specific signature
     * entity from the service.
     */
    @Override
    public Observable<AlipaySignEntity> getAlipaySign(long id) {
        return apiService.getAlipaySign(id);
    }
}
