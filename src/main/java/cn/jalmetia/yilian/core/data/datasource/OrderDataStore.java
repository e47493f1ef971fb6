/*
 * Order contract as Observables. It covers listing and fetching orders, checking and creating
 * orders from a single product or from cart SKUs, cancelling and confirming orders, and getting
 * the payment types and a payment signature for an order id on either of two payment channels.
 */
package cn.jalmetia.yilian.core.data.datasource;

import cn.jalmetia.yilian.core.data.entity.AlipaySignEntity;
import cn.jalmetia.yilian.core.data.entity.CommonResponseEntity;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.OrderEntity;
import cn.jalmetia.yilian.core.data.entity.PayTypeEntity;
import cn.jalmetia.yilian.core.data.entity.WeixinSignEntity;

import java.util.List;

import rx.Observable;

public interface OrderDataStore {
  Observable<CursoredList<OrderEntity>> getOrders(int page, int pageSize, int type);

  Observable<OrderEntity> getOrder(long id);

  /**
   * The single-product calls share productId, skuId, properties and num: the check form takes
   * nothing more, update adds addressId, and create adds both remark and accessToken.
   */
  Observable<OrderEntity> updateSingleOrder(long productId, long skuId, String properties, int num, long addressId);

  Observable<OrderEntity> createSingleOrder(long productId, long skuId, String properties, int num, long addressId,
      String remark
      ,
      String accessToken);

  Observable<OrderEntity> checkSingleOrder(long productId, long skuId, String properties, int num);

  /**
   * skuIds travels as a single String in both cart-order calls, and only the create form takes an
   * address, remark and token.
   */
  Observable<OrderEntity> createShoppingCartOrder(String skuIds, long addressId, String remark, String accessToken);

  Observable<OrderEntity> checkShoppingCartOrder(String skuIds);

  Observable<CommonResponseEntity> cancelOrder(long id);

  Observable<CommonResponseEntity> confirmOrder(long id);

  Observable<List<PayTypeEntity>> getPayTypes();

  Observable<AlipaySignEntity> getAlipaySign(long id);

  Observable<WeixinSignEntity> getWeixinSign(long id);
}
