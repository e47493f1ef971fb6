/*
 * Declares the product reads offered to the domain layer, all as rx Observables.
 * ProductDataRepository serves them from a remote store.
 */
package cn.jalmetia.yilian.core.domain.repository;

import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.domain.model.Product;
import cn.jalmetia.yilian.core.domain.model.Sku;
import cn.jalmetia.yilian.core.domain.model.Spec;

import java.util.List;

import rx.Observable;

public interface ProductRepository {

    /**
     * Only the paged listing accepts sorting, category and query filters.
     */
    Observable<CursoredList<Product>> getProducts(int page, int size, String orderBy, long categoryId, String q);

    Observable<CursoredList<Product>> getShowcaseProducts(int page, int size);

    Observable<Product> getProduct(long id);

    Observable<List<Spec>> getProductSpecs(long id);

    Observable<List<Sku>> getProductSkus(long id);

}
