/*
 * Holds the paging query for an order list and hands page, size and type to the order repository
 * only when the Observable is built.
 */
package cn.jalmetia.yilian.core.domain.interactor.order;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.OrderDataRepository;
import cn.jalmetia.yilian.core.domain.repository.OrderRepository;

import rx.Observable;

/**
 * Use case for a paged order list of one type (0 all, 1 unpaid, 2 paid, 3 shipped, 4 finished).
 */
public class GetOrders extends UseCase {
    private int page;
    private int size;
    private int type;
    private OrderRepository orderRepository = OrderDataRepository.getInstance();

    public GetOrders(int page, int size, int type) {
        this.page = page;
        this.size = size;
        this.type = type;
    }

    /**
     * Only page can change after construction, so one instance can load page after page while size
     * and type stay the same.
     */
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return orderRepository.getOrders(page, size, type);
    }
}
