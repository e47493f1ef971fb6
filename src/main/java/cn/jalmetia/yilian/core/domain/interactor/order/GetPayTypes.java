/*
 * Wraps the order repository's pay-type query as a use case that takes no input; building it
 * returns the repository's getPayTypes Observable as is.
 */
package cn.jalmetia.yilian.core.domain.interactor.order;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.OrderDataRepository;
import cn.jalmetia.yilian.core.domain.repository.OrderRepository;

import rx.Observable;

public class GetPayTypes extends UseCase {

	private OrderRepository orderRepository = OrderDataRepository.getInstance();

    @Override
    protected Observable buildUseCaseObservable() {
        return orderRepository.getPayTypes();
    }
}
