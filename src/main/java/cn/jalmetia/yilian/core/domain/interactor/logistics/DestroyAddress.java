/*
 * Address deletion request: setId picks the address, then execute asks the logistics repository to
 * delete it.
 */
package cn.jalmetia.yilian.core.domain.interactor.logistics;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.LogisticsDataRepository;
import cn.jalmetia.yilian.core.domain.repository.LogisticsRepository;

import rx.Observable;

/**
 * Use case that deletes the delivery address with the given id.
 */
public class DestroyAddress extends UseCase {
    /**
     * Defaults to 0 when setId is not called, and 0 is then sent as is.
     */
    private long id;
    private LogisticsRepository logisticsRepository = LogisticsDataRepository.getInstance();

    public DestroyAddress() {
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The id is read at each execute, so one instance can delete several addresses in turn.
        return logisticsRepository.destroyAddress(id);
    }
}
