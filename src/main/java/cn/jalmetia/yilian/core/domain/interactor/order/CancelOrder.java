/*
 * Order cancellation: setId picks the order, and execute asks the order repository to cancel it.
 */
package cn.jalmetia.yilian.core.domain.interactor.order;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.OrderDataRepository;
import cn.jalmetia.yilian.core.domain.repository.OrderRepository;

import rx.Observable;

/**
 * Use case that cancels an unpaid order.
 */
public class CancelOrder extends UseCase {
    /**
     * Defaults to 0 when setId is skipped, and 0 is sent as is.
     */
    private long id;
    private OrderRepository orderRepository = OrderDataRepository.getInstance();

    public CancelOrder() {
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The id is read at each execute, so one instance can cancel several orders.
        return orderRepository.cancelOrder(id);
    }
}
