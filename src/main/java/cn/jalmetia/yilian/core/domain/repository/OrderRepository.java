/*
 * Declares the order operations the domain layer calls, each returning an rx Observable of domain
 * models. OrderDataRepository implements every one of them through a remote store.
 */
package cn.jalmetia.yilian.core.domain.repository;

import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.domain.model.AlipaySign;
import cn.jalmetia.yilian.core.domain.model.CommonResponse;
import cn.jalmetia.yilian.core.domain.model.Order;
import cn.jalmetia.yilian.core.domain.model.PayType;
import cn.jalmetia.yilian.core.domain.model.WeixinSign;

import java.util.List;

import rx.Observable;

public interface OrderRepository {

    /**
     * page, size and type select one page of the order listing, which is returned as a
     * CursoredList.
     */
    Observable<CursoredList<Order>> getOrders(int page, int size, int type);

    Observable<Order> getOrder(long id);

    Observable<Order> checkSingleOrder(long productId, long skuId, String skuProperties, int num);

    Observable<Order> updateSingleOrder(long productId, long skuId, String skuPropertie, int num, long addressId);

    /**
     * Single-item creation needs the same product, SKU and quantity fields as the check, plus
     * address, message and weixin.
     */
    Observable<Order> createSingleOrder(long productId, long skuId, String skuProperties, int num, long addressId, String message, String weixin);

    Observable<Order> checkShoppingCartOrder(String productJson);

    Observable<Order> createShoppingCartOrder(String productJson, long addressId, String message, String weixin);

    Observable<CommonResponse> cancelOrder(long id);

    Observable<CommonResponse> confirmOrder(long id);

    Observable<List<PayType>> getPayTypes();

    Observable<WeixinSign> getWeixinSign(long id);

    Observable<AlipaySign> getAlipaySign(long id);

}
