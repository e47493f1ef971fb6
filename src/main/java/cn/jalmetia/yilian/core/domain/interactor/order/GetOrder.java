/*
 * Fetches a single order through the order repository; the id is supplied afterwards with setId,
 * and buildUseCaseObservable reads it only at the moment it is called.
 */
package cn.jalmetia.yilian.core.domain.interactor.order;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.OrderDataRepository;
import cn.jalmetia.yilian.core.domain.repository.OrderRepository;

import rx.Observable;

/**
 * Use case that loads one order.
 */
public class GetOrder extends UseCase {
    private long id;
    private OrderRepository orderRepository = OrderDataRepository.getInstance();

    public GetOrder() {
    }

    /**
     * Call this before the Observable is built; otherwise id is still the default 0 and that is
     * what the repository receives.
     */
    public void setId(long id) {
        this.id = id;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return orderRepository.getOrder(id);
    }
}
