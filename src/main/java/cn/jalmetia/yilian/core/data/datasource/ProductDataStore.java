/*
 * Product catalogue contract as Observables: paged lists filtered by showcase flag, keyword and
 * category with a sort String, one product by id, that product's SKUs and specs, and paged
 * showcase products.
 */
package cn.jalmetia.yilian.core.data.datasource;

import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.ProductEntity;
import cn.jalmetia.yilian.core.data.entity.SkuEntity;
import cn.jalmetia.yilian.core.data.entity.SpecEntity;

import java.util.List;

import rx.Observable;

public interface ProductDataStore {
  Observable<CursoredList<ProductEntity>> getProducts(int showcase, int page, String keyword, long category,
      String sort);

  Observable<ProductEntity> getProduct(long id);

  Observable<List<SkuEntity>> getProductSkus(long id);

  Observable<List<SpecEntity>> getProductSpecs(long id);

  Observable<CursoredList<ProductEntity>> getShowcaseProducts(int page, int pageSize);
}
