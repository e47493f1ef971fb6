/*
 * City lookup: setProvinceCode names the province, and execute asks the logistics repository for
 * that province's cities.
 */
package cn.jalmetia.yilian.core.domain.interactor.logistics;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.LogisticsDataRepository;
import cn.jalmetia.yilian.core.domain.repository.LogisticsRepository;

import rx.Observable;

/**
 * Use case that reads the cities of a province from the local region data.
 */
public class GetCitys extends UseCase {
    /**
     * Null until set, and a null code is passed straight to getCityList.
     */
    private String provinceCode;
    private LogisticsRepository logisticsRepository = LogisticsDataRepository.getInstance();

    public GetCitys() {
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The code is read at execute time, so you can change the province and execute again to
        // load the new list.
        return logisticsRepository.getCityList(provinceCode);
    }
}
