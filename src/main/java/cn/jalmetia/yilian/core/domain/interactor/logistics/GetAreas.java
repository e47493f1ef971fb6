/*
 * Area lookup: setCityCode names the city, and execute asks the logistics repository for that
 * city's areas.
 */
package cn.jalmetia.yilian.core.domain.interactor.logistics;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.LogisticsDataRepository;
import cn.jalmetia.yilian.core.domain.repository.LogisticsRepository;

import rx.Observable;

/**
 * Use case that reads the areas of a city from the local region data.
 */
public class GetAreas extends UseCase {
    /**
     * Null until set, and a null code is passed straight to getAreaList.
     */
    private String cityCode;
    private LogisticsRepository logisticsRepository = LogisticsDataRepository.getInstance();

    public GetAreas() {
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The code is read at execute time, so you can change the city and execute again to load
        // its list.
        return logisticsRepository.getAreaList(cityCode);
    }
}
