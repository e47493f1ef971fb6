/*
 * Single-product order placement: the caller sets the same product fields as CheckSingleOrder plus
 * address id, message and weixin. Then execute sends them all to the order repository.
 */
package cn.jalmetia.yilian.core.domain.interactor.order;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.OrderDataRepository;
import cn.jalmetia.yilian.core.domain.repository.OrderRepository;

import rx.Observable;

/**
 * Use case that places an order of a single product.
 */
public class CreateSingleOrder extends UseCase {
    /**
     * Numeric fields default to 0 and String fields to null when unset. Nothing is checked here
     * before sending.
     */
    private long productId;
    private long skuId;
    private String skuProperties;
    private int num;
    private long addressId;
    private String message;
    private String weixin;
    private OrderRepository orderRepository = OrderDataRepository.getInstance();

    public CreateSingleOrder() {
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

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The first four arguments match CheckSingleOrder, followed by address id, message and
        // weixin. Because message and weixin are adjacent Strings, swapping them would compile
        // unnoticed.
        return orderRepository.createSingleOrder(productId, skuId, skuProperties, num, addressId, message, weixin);
    }
}
