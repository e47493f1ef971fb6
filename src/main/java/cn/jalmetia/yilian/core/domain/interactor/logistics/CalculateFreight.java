/*
 * Freight quote request: the caller sets the product JSON and the address id, then calls execute,
 * which hands both to the logistics repository.
 */
package cn.jalmetia.yilian.core.domain.interactor.logistics;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.LogisticsDataRepository;
import cn.jalmetia.yilian.core.domain.repository.LogisticsRepository;

import rx.Observable;

/**
 * Use case that calculates the freight of the products in productJson sent to an address.
 */
public class CalculateFreight extends UseCase {
    /**
     * Stays null if setProductJson is never called, and is then passed on as null.
     */
    private String productJson;
    private long addressId;
    private LogisticsRepository logisticsRepository = LogisticsDataRepository.getInstance();

    public CalculateFreight() {
    }

    public void setProductJson(String productJson) {
        this.productJson = productJson;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The address id goes first and the JSON second, the reverse of the setter order. An unset
        // address id is sent as 0.
        return logisticsRepository.calculateFreight(addressId, productJson);
    }
}
