/*
 * Wraps one order id in a use case whose Observable comes from the order repository's WeChat sign
 * call; the id is fixed by the constructor, and the repository is fetched once per instance when
 * it is created.
 */
package cn.jalmetia.yilian.core.domain.interactor.order;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.OrderDataRepository;
import cn.jalmetia.yilian.core.domain.repository.OrderRepository;

import rx.Observable;

/**
 * Use case that asks for the signed WeChat pay parameters of an order.
 */
public class GetWeixinSign extends UseCase {
    private long orderId;
    private OrderRepository orderRepository = OrderDataRepository.getInstance();

    public GetWeixinSign(long orderId) {
        this.orderId = orderId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return orderRepository.getWeixinSign(orderId);
    }
}
