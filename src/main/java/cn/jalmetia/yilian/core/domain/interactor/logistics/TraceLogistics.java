/*
 * Shipment trace request: setOrderId picks the order, and execute asks the logistics repository
 * for its trace.
 */
package cn.jalmetia.yilian.core.domain.interactor.logistics;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.LogisticsDataRepository;
import cn.jalmetia.yilian.core.domain.repository.LogisticsRepository;

import rx.Observable;

/**
 * Use case that loads the shipment trace of an order.
 */
public class TraceLogistics extends UseCase {
    /**
     * Defaults to 0 when setOrderId is skipped, and nothing here rejects that.
     */
    private long orderId;
    private LogisticsRepository logisticsRepository = LogisticsDataRepository.getInstance();

    public TraceLogistics() {
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The order id is read at execute time, so one instance can trace several orders one after
        // another.
        return logisticsRepository.traceLogistics(orderId);
    }
}
