/*
 * Serves logistics data by forwarding each call to the injected ApiService and returning its
 * Observable unchanged: listing and editing addresses, calculating freight and tracing a shipment.
 * The class keeps no state besides that service, so its calls can be made in any order. Province,
 * city and area lookups are not served here and fail as soon as they are called.
 */
package cn.jalmetia.yilian.core.data.datasource.remote;

import cn.jalmetia.yilian.core.data.datasource.LogisticsDataStore;
import cn.jalmetia.yilian.core.data.entity.AddressEntity;
import cn.jalmetia.yilian.core.data.entity.AreaEntity;
import cn.jalmetia.yilian.core.data.entity.CityEntity;
import cn.jalmetia.yilian.core.data.entity.LogisticsEntity;
import cn.jalmetia.yilian.core.data.entity.OrderEntity;
import cn.jalmetia.yilian.core.data.entity.ProvinceEntity;
import cn.jalmetia.yilian.core.data.network.api.ApiService;

import java.util.List;

import rx.Observable;

public class LogisiticsRemoteDataStore implements LogisticsDataStore {

    /**
     * Used by every forwarding method; it is set once in the constructor and never replaced.
     */
    private final ApiService apiService;

    public LogisiticsRemoteDataStore(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<List<AddressEntity>> getAddresses() {
        return apiService.getAddresses();
    }

    /**
     * All seven values pass to the service in the order they arrive. isDefault is an int flag
     * rather than a boolean, so whatever number the caller gives is sent as is.
     */
    @Override
    public Observable<AddressEntity> createAddress(String name, String cellphone, String provinceCode, String cityCode, String areaCode, String address, int isDefault) {
        return apiService.createAddress(name, cellphone, provinceCode, cityCode, areaCode, address, isDefault);
    }

    /**
     * Takes the same arguments in the same order as createAddress, with the id of the existing
     * address placed first.
     */
    @Override
    public Observable<AddressEntity> updateAddress(long id, String name, String cellphone, String provinceCode, String cityCode, String areaCode, String address, int isDefault) {
        return apiService.updateAddress(id, name, cellphone, provinceCode, cityCode, areaCode, address, isDefault);
    }

    @Override
    public Observable<AddressEntity> setDefaultAddress(long id) {
        return apiService.setDefaultAddress(id);
    }

    @Override
    public Observable<AddressEntity> destroyAddress(long id) {
        return apiService.destroyAddress(id);
    }

    /**
     * Unlike the address calls, this returns an OrderEntity. productJson is passed through as a
     * plain string, so building that JSON is left to the caller.
     */
    @Override
    public Observable<OrderEntity> calculateFreight(long addressId, String productJson) {
        return apiService.calculateFreight(addressId, productJson);
    }

    @Override
    public Observable<LogisticsEntity> traceLogistics(long orderId) {
        return apiService.traceLogistics(orderId);
    }

    /**
     * 以下为LogisticsDataStore未实现接口，不应该访问，直接抛出异常
     */
    @Override
    public Observable<List<ProvinceEntity>> getProvinceList() {
        // The exception is thrown synchronously, before any Observable exists, so it reaches the
        // caller directly and not an onError handler.
        throw new UnsupportedOperationException("unsupported!");
    }

    @Override
    public Observable<List<CityEntity>> getCityList(String provinceCode) {
        throw new UnsupportedOperationException("unsupported!");
    }

    @Override
    public Observable<List<AreaEntity>> getAreaList(String cityCode) {
        throw new UnsupportedOperationException("unsupported!");
    }
}
