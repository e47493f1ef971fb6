/*
 * Wraps the order repository's cart-order check as a use case, holding one product JSON string and
 * handing it to the repository when the observable is built.
 */
package cn.jalmetia.yilian.core.domain.interactor.order;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.OrderDataRepository;
import cn.jalmetia.yilian.core.domain.repository.OrderRepository;

import rx.Observable;

public class CheckShoppingCartOrder extends UseCase{

    private String productJson;
    private OrderRepository orderRepository = OrderDataRepository.getInstance();

    public String getProductJson() {
        return productJson;
    }

    public void setProductJson(String productJson) {
        this.productJson = productJson;
    }

    public CheckShoppingCartOrder() {}

    public CheckShoppingCartOrder(String productJson) {
        this();
        this.productJson = productJson;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Reads productJson when called, so a later setProductJson changes what the next build
        // sends.
        return orderRepository.checkShoppingCartOrder(productJson);
    }
}
