/*
 * Answers the region lookups from local DBFlow tables. Each query sits inside Observable.create,
 * so it runs only when someone subscribes, on whichever thread that subscription runs, and it runs
 * again for every subscription. The lookups drill down: all provinces, then the cities whose
 * provincecode matches, then the areas whose citycode matches. The address, freight and tracing
 * operations are not served here.
 */
package cn.jalmetia.yilian.core.data.datasource.local;

import cn.jalmetia.yilian.core.data.datasource.LogisticsDataStore;
import cn.jalmetia.yilian.core.data.entity.AddressEntity;
import cn.jalmetia.yilian.core.data.entity.AreaEntity;
import cn.jalmetia.yilian.core.data.entity.AreaEntity_Table;
import cn.jalmetia.yilian.core.data.entity.CityEntity;
import cn.jalmetia.yilian.core.data.entity.CityEntity_Table;
import cn.jalmetia.yilian.core.data.entity.LogisticsEntity;
import cn.jalmetia.yilian.core.data.entity.OrderEntity;
import cn.jalmetia.yilian.core.data.entity.ProvinceEntity;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class LogisiticsLocalDataStore implements LogisticsDataStore {

  /**
   * The throw happens when the method is called, before any Observable exists, so it reaches the
   * caller directly rather than through onError. The same holds for the six operations that
   * follow.
   */
  @Override
  public Observable<List<AddressEntity>> getAddresses() {
    throw new UnsupportedOperationException("unsupported!");
  }

  @Override
  public Observable<AddressEntity> createAddress(String realname, String cellphone, String provincecode,
      String citycode, String areacode, String address, int isDefault) {
    throw new UnsupportedOperationException("unsupported!");
  }

  @Override
  public Observable<AddressEntity> updateAddress(long id, String realname, String cellphone, String provincecode,
      String citycode, String areacode, String address, int isDefault) {
    throw new UnsupportedOperationException("unsupported!");
  }

  @Override
  public Observable<AddressEntity> setDefaultAddress(long id) {
    throw new UnsupportedOperationException("unsupported!");
  }

  @Override
  public Observable<AddressEntity> destroyAddress(long id) {
    throw new UnsupportedOperationException("unsupported!");
  }

  @Override
  public Observable<OrderEntity> calculateFreight(long addressId, String goodsSum) {
    throw new UnsupportedOperationException("unsupported!");
  }

  @Override
  public Observable<LogisticsEntity> traceLogistics(long orderId) {
    throw new UnsupportedOperationException("unsupported!");
  }

  @Override
  public Observable<List<ProvinceEntity>> getProvinceList() {
    // These region Observables emit their list and then call onCompleted.
    return Observable.create(new Observable.OnSubscribe<List<ProvinceEntity>>() {
      @Override
      public void call(Subscriber<? super List<ProvinceEntity>> subscriber) {
        // There is no where or orderBy clause, so every province row comes back in whatever order
        // SQLite returns.
        List<ProvinceEntity> list = SQLite.select().from(ProvinceEntity.class).queryList();
        subscriber.onNext(list);
        subscriber.onCompleted();
      }
    });
  }

  @Override
  public Observable<List<CityEntity>> getCityList(final String provincecode) {
    return Observable.create(new Observable.OnSubscribe<List<CityEntity>>() {
      @Override
      public void call(Subscriber<? super List<CityEntity>> subscriber) {
        // Only cities whose provincecode equals the argument are emitted, all together as one
        // list.
        subscriber.onNext(SQLite.select().from(CityEntity.class).where(CityEntity_Table.provincecode.eq(provincecode))
            .queryList());
        subscriber.onCompleted();
      }
    });
  }

  @Override
  public Observable<List<AreaEntity>> getAreaList(final String citycode) {
    return Observable.create(new Observable.OnSubscribe<List<AreaEntity>>() {
      @Override
      public void call(Subscriber<? super List<AreaEntity>> subscriber) {
        // This is the same pattern one level down: areas are keyed by citycode, so pass a code
        // from the city step.
        subscriber.onNext(SQLite.select().from(AreaEntity.class).where(AreaEntity_Table.citycode.eq(citycode))
            .queryList());
        subscriber.onCompleted();
      }
    });
  }
}
