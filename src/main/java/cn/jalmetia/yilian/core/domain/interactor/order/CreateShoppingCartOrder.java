/*
 * Wraps the order repository's cart-order creation as a use case. The product JSON, address id,
 * message and weixin values are set through the four-argument constructor or through setters, and
 * are read only when the observable is built, then passed straight to the repository.
 */
package cn.jalmetia.yilian.core.domain.interactor.order;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.OrderDataRepository;
import cn.jalmetia.yilian.core.domain.repository.OrderRepository;

import rx.Observable;

public class CreateShoppingCartOrder extends UseCase{

    private String productJson;
    /**
     * Stays 0 if only the no-argument constructor is used and setAddressId is never called.
     */
    private long addressId;
    private String weixin;
    private String message;
    private OrderRepository orderRepository = OrderDataRepository.getInstance();

    public String getProductJson() {
        return productJson;
    }

    public void setProductJson(String productJson) {
        this.productJson = productJson;
    }

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public CreateShoppingCartOrder() {}

    /**
     * Parameters come as message then weixin, the same order the repository call uses; swapping
     * two String arguments would still compile.
     */
    public CreateShoppingCartOrder(String productJson, long addressId, String message, String weixin) {
        this();
        this.productJson = productJson;
        this.addressId = addressId;
        this.message = message;
        this.weixin = weixin;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return orderRepository.createShoppingCartOrder(productJson, addressId, message, weixin);
    }
}
