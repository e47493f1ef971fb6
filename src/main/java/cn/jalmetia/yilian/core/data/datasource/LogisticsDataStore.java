/*
 * Contract for logistics data as RxJava Observables: address book operations, freight for an
 * address, order tracing and region lookups. The region calls narrow step by step, with a province
 * code selecting cities and a city code selecting areas. The local implementation in this document
 * serves only those three lookups.
 */
package cn.jalmetia.yilian.core.data.datasource;

import cn.jalmetia.yilian.core.data.entity.AddressEntity;
import cn.jalmetia.yilian.core.data.entity.AreaEntity;
import cn.jalmetia.yilian.core.data.entity.CityEntity;
import cn.jalmetia.yilian.core.data.entity.LogisticsEntity;
import cn.jalmetia.yilian.core.data.entity.OrderEntity;
import cn.jalmetia.yilian.core.data.entity.ProvinceEntity;

import java.util.List;

import rx.Observable;

/**
 * Deals with logistics operations, such as managing receipt addresses, calculating freight and tracing logistics.
 */
public interface LogisticsDataStore {
  Observable<List<AddressEntity>> getAddresses();

  /**
   * isDefault is passed as an int, not a boolean.
   */
  Observable<AddressEntity> createAddress(String realname, String cellphone, String provincecode, String citycode,
      String areacode, String address, int isDefault);

  Observable<AddressEntity> updateAddress(long id, String realname, String cellphone, String provincecode,
      String citycode, String areacode, String address, int isDefault);

  Observable<AddressEntity> setDefaultAddress(long id);

  Observable<AddressEntity> destroyAddress(long id);

  Observable<OrderEntity> calculateFreight(long addressId, String goodsSum);

  Observable<LogisticsEntity> traceLogistics(long orderId);

  Observable<List<ProvinceEntity>> getProvinceList();

  Observable<List<CityEntity>> getCityList(String provincecode);

  Observable<List<AreaEntity>> getAreaList(String citycode);
}
