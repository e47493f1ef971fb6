/*
 * Declares the logistics operations the domain layer uses: changes to the address book, freight
 * calculation, shipment tracking, and province, city and area lookups. Each returns an rx
 * Observable of domain models rather than data entities, so callers subscribe to get results.
 * LogisticsDataRepository implements it.
 */
package cn.jalmetia.yilian.core.domain.repository;

import cn.jalmetia.yilian.core.domain.model.Address;
import cn.jalmetia.yilian.core.domain.model.Area;
import cn.jalmetia.yilian.core.domain.model.City;
import cn.jalmetia.yilian.core.domain.model.Logistics;
import cn.jalmetia.yilian.core.domain.model.Order;
import cn.jalmetia.yilian.core.domain.model.Province;

import java.util.List;

import rx.Observable;

public interface LogisticsRepository {
    public Observable<List<Address>> getAddresses();
    public Observable<Address> createAddress(String name, String cellphone, String provinceCode, String cityCode, String areaCode, String address, int isDefault);
    public Observable<Address> updateAddress(long id, String name, String cellphone, String provinceCode, String cityCode, String areaCode, String address, int isDefault);
    public Observable<Address> setDefaultAddress(long addressId);
    public Observable<Address> destroyAddress(long addressId);
    /**
     * productsParam is a single string, so callers must encode the product selection before
     * calling.
     */
    public Observable<Order> calculateFreight(long addressId, String productsParam);
    public Observable<Logistics> traceLogistics(long orderId);
    public Observable<List<Province>> getProvinceList();
    public Observable<List<City>> getCityList(String provinceCode);
    public Observable<List<Area>> getAreaList(String city);

}
