/*
 * Province lookup with no parameters: each execute asks the logistics repository for the full
 * province list.
 */
package cn.jalmetia.yilian.core.domain.interactor.logistics;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.LogisticsDataRepository;
import cn.jalmetia.yilian.core.domain.repository.LogisticsRepository;

import rx.Observable;

/**
 * Use case that reads the provinces from the local region data.
 */
public class GetProvinces extends UseCase {
    private LogisticsRepository logisticsRepository = LogisticsDataRepository.getInstance();

    public GetProvinces() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Nothing is cached here, so every execute makes a new call to getProvinceList.
        return logisticsRepository.getProvinceList();
    }
}
