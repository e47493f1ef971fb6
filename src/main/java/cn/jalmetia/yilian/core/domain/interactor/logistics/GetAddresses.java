/*
 * Address list request with no parameters: each execute asks the logistics repository for the list
 * again.
 */
package cn.jalmetia.yilian.core.domain.interactor.logistics;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.LogisticsDataRepository;
import cn.jalmetia.yilian.core.domain.repository.LogisticsRepository;

import rx.Observable;

/**
 * Use case that loads the delivery addresses of the user.
 */
public class GetAddresses extends UseCase {
    private LogisticsRepository logisticsRepository = LogisticsDataRepository.getInstance();

    public GetAddresses() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Nothing is cached here, so every execute makes a new repository call.
        return logisticsRepository.getAddresses();
    }
}
