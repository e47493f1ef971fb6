/*
 * Default address change: setId picks the address, and execute asks the logistics repository to
 * make it the default.
 */
package cn.jalmetia.yilian.core.domain.interactor.logistics;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.LogisticsDataRepository;
import cn.jalmetia.yilian.core.domain.repository.LogisticsRepository;

import rx.Observable;

/**
 * Use case that makes the address with the given id the default one.
 */
public class SetDefaultAddress extends UseCase {
    /**
     * Defaults to 0 when setId is not called, and 0 is sent as is.
     */
    private long id;
    private LogisticsRepository logisticsRepository = LogisticsDataRepository.getInstance();

    public SetDefaultAddress() {
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The id is read at each execute, so the same instance can switch the default several
        // times.
        return logisticsRepository.setDefaultAddress(id);
    }
}
