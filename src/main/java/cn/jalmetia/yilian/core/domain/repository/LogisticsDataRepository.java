/*
 * Implements LogisticsRepository as a lazily created single instance that turns data-store results
 * into domain models. Address, freight and tracking calls each build a fresh remote data store
 * over the RestClient ApiService. Province, city and area lists come from a new local data store
 * with no network client. Every method wraps the store's observable in map, so each emitted entity
 * or list is converted by its matching mapper when it arrives, and errors from the store reach the
 * subscriber unchanged. No state is kept between calls except the static instance.
 */
package cn.jalmetia.yilian.core.domain.repository;

import cn.jalmetia.yilian.core.data.datasource.LogisticsDataStore;
import cn.jalmetia.yilian.core.data.datasource.local.LogisiticsLocalDataStore;
import cn.jalmetia.yilian.core.data.datasource.remote.LogisiticsRemoteDataStore;
import cn.jalmetia.yilian.core.data.entity.AddressEntity;
import cn.jalmetia.yilian.core.data.entity.AreaEntity;
import cn.jalmetia.yilian.core.data.entity.CityEntity;
import cn.jalmetia.yilian.core.data.entity.LogisticsEntity;
import cn.jalmetia.yilian.core.data.entity.OrderEntity;
import cn.jalmetia.yilian.core.data.entity.ProvinceEntity;
import cn.jalmetia.yilian.core.data.entity.mapper.AddressEntityDataMapper;
import cn.jalmetia.yilian.core.data.entity.mapper.AreaEntityDataMapper;
import cn.jalmetia.yilian.core.data.entity.mapper.CityEntityDataMapper;
import cn.jalmetia.yilian.core.data.entity.mapper.LogisticsEntityDataMapper;
import cn.jalmetia.yilian.core.data.entity.mapper.OrderEntityDataMapper;
import cn.jalmetia.yilian.core.data.entity.mapper.ProvinceEntityDataMapper;
import cn.jalmetia.yilian.core.data.network.api.ApiService;
import cn.jalmetia.yilian.core.data.network.api.RestClient;
import cn.jalmetia.yilian.core.domain.model.Address;
import cn.jalmetia.yilian.core.domain.model.Area;
import cn.jalmetia.yilian.core.domain.model.City;
import cn.jalmetia.yilian.core.domain.model.Logistics;
import cn.jalmetia.yilian.core.domain.model.Order;
import cn.jalmetia.yilian.core.domain.model.Province;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class LogisticsDataRepository implements LogisticsRepository {
    /**
     * Shared instance, null until the first getInstance call.
     */
    private static LogisticsRepository INSTANCE;

    /**
     * Creates the repository on the first call and returns that same object on later calls. It is
     * typed as the interface, so callers reach only LogisticsRepository methods.
     */
    public static LogisticsRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LogisticsDataRepository();
        }
        return INSTANCE;
    }

    @Override
    public Observable<List<Address>> getAddresses() {
        // A new data store is built on each call around the client from RestClient.getInstance(),
        // so the repository holds no connection state of its own.
        ApiService apiService = RestClient.getInstance();
        LogisticsDataStore logisticsDataStore = new LogisiticsRemoteDataStore(apiService);
        Observable<List<AddressEntity>> aeObservable = logisticsDataStore.getAddresses();
        // The mapper converts the whole list in one call; an empty list from the store is handed
        // to the mapper as is.
        return aeObservable.map(new Func1<List<AddressEntity>, List<Address>>() {
            @Override
            public List<Address> call(List<AddressEntity> addressEntities) {
                return AddressEntityDataMapper.transform(addressEntities);
            }
        });
    }

    @Override
    public Observable<Address> createAddress(String name, String cellphone, String provinceCode, String cityCode, String areaCode, String address, int isDefault) {
        ApiService apiService = RestClient.getInstance();
        LogisticsDataStore logisticsDataStore = new LogisiticsRemoteDataStore(apiService);
        // All seven address fields are passed through unchanged, with isDefault kept as an int, so
        // its meaning is left to the data store and the API.
        Observable<AddressEntity> aeObservable = logisticsDataStore.createAddress(name, cellphone, provinceCode, cityCode, areaCode, address, isDefault);
        return aeObservable.map(new Func1<AddressEntity, Address>() {
            @Override
            public Address call(AddressEntity addressEntity) {
                return AddressEntityDataMapper.transform(addressEntity);
            }
        });
    }

    @Override
    public Observable<Address> updateAddress(long id, String name, String cellphone, String provinceCode, String cityCode, String areaCode, String address, int isDefault) {
        ApiService apiService = RestClient.getInstance();
        LogisticsDataStore logisticsDataStore = new LogisiticsRemoteDataStore(apiService);
        Observable<AddressEntity> aeObservable = logisticsDataStore.updateAddress(id, name, cellphone, provinceCode, cityCode, areaCode, address, isDefault);
        return aeObservable.map(new Func1<AddressEntity, Address>() {
            @Override
            public Address call(AddressEntity addressEntity) {
                return AddressEntityDataMapper.transform(addressEntity);
            }
        });
    }

    @Override
    public Observable<Address> setDefaultAddress(long addressId) {
        ApiService apiService = RestClient.getInstance();
        LogisticsDataStore logisticsDataStore = new LogisiticsRemoteDataStore(apiService);
        Observable<AddressEntity> aeObservable = logisticsDataStore.setDefaultAddress(addressId);
        return aeObservable.map(new Func1<AddressEntity, Address>() {
            @Override
            public Address call(AddressEntity addressEntity) {
                return AddressEntityDataMapper.transform(addressEntity);
            }
        });
    }

    @Override
    public Observable<Address> destroyAddress(long addressId) {
        ApiService apiService = RestClient.getInstance();
        LogisticsDataStore logisticsDataStore = new LogisiticsRemoteDataStore(apiService);
        Observable<AddressEntity> aeObservable = logisticsDataStore.destroyAddress(addressId);
        return aeObservable.map(new Func1<AddressEntity, Address>() {
            @Override
            public Address call(AddressEntity addressEntity) {
                return AddressEntityDataMapper.transform(addressEntity);
            }
        });
    }

    @Override
    public Observable<Order> calculateFreight(long addressId, String productsParam) {
        ApiService apiService = RestClient.getInstance();
        LogisticsDataStore logisticsDataStore = new LogisiticsRemoteDataStore(apiService);
        Observable<OrderEntity> oeObservable = logisticsDataStore.calculateFreight(addressId, productsParam);
        return oeObservable.map(new Func1<OrderEntity, Order>() {
            @Override
            public Order call(OrderEntity orderEntity) {
                return OrderEntityDataMapper.transform(orderEntity);
            }
        });
    }

    @Override
    public Observable<Logistics> traceLogistics(long orderId) {
        ApiService apiService = RestClient.getInstance();
        LogisticsDataStore logisticsDataStore = new LogisiticsRemoteDataStore(apiService);
        Observable<LogisticsEntity> leObservable = logisticsDataStore.traceLogistics(orderId);
        return leObservable.map(new Func1<LogisticsEntity, Logistics>() {
            @Override
            public Logistics call(LogisticsEntity logisticsEntity) {
                return LogisticsEntityDataMapper.transform(logisticsEntity);
            }
        });
    }

    @Override
    public Observable<List<Province>> getProvinceList() {
        LogisticsDataStore logisticsDataStore = new LogisiticsLocalDataStore();
        Observable<List<ProvinceEntity>> peObservable = logisticsDataStore.getProvinceList();
        return peObservable.map(new Func1<List<ProvinceEntity>, List<Province>>() {
            @Override
            public List<Province> call(List<ProvinceEntity> provinceEntities) {
                return ProvinceEntityDataMapper.transform(provinceEntities);
            }
        });
    }

    @Override
    public Observable<List<City>> getCityList(String provinceCode) {
        LogisticsDataStore logisticsDataStore = new LogisiticsLocalDataStore();
        Observable<List<CityEntity>> ceObservable = logisticsDataStore.getCityList(provinceCode);
        return ceObservable.map(new Func1<List<CityEntity>, List<City>>() {
            @Override
            public List<City> call(List<CityEntity> cityEntities) {
                return CityEntityDataMapper.transform(cityEntities);
            }
        });
    }

    @Override
    public Observable<List<Area>> getAreaList(String city) {
        LogisticsDataStore logisticsDataStore = new LogisiticsLocalDataStore();
        Observable<List<AreaEntity>> aeObservable = logisticsDataStore.getAreaList(city);
        return aeObservable.map(new Func1<List<AreaEntity>, List<Area>>() {
            @Override
            public List<Area> call(List<AreaEntity> areaEntities) {
                return AreaEntityDataMapper.transform(areaEntities);
            }
        });
    }


}
