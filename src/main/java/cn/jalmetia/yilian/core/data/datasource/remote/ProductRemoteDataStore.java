/*
 * Reads product catalog data through the injected ApiService and returns its Observables without
 * change. It covers paged product lists, paged showcase lists, and a single product together with
 * its specs and SKUs. The class keeps no state apart from the service.
 */
package cn.jalmetia.yilian.core.data.datasource.remote;

import cn.jalmetia.yilian.core.data.datasource.ProductDataStore;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.ProductEntity;
import cn.jalmetia.yilian.core.data.entity.SkuEntity;
import cn.jalmetia.yilian.core.data.entity.SpecEntity;
import cn.jalmetia.yilian.core.data.network.api.ApiService;

import java.util.List;

import rx.Observable;

public class ProductRemoteDataStore implements ProductDataStore {

    private final ApiService apiService;

    public ProductRemoteDataStore(ApiService apiService) {
        this.apiService = apiService;
    }
    
    /**
     * All five filter and paging values go to the service in the same order; sort and keyword are
     * strings passed exactly as given.
     */
    @Override
    public Observable<CursoredList<ProductEntity>> getProducts(int page, int size, String sort, long categoryId, String keyword) {
        return apiService.getProducts(page, size, sort, categoryId, keyword);
    }

    @Override
    public Observable<CursoredList<ProductEntity>> getShowcaseProducts(int page, int size) {
        return apiService.getShowcaseProducts(page, size);
    }

    @Override
    public Observable<ProductEntity> getProduct(long id) {
        return apiService.getProduct(id);
    }

    /**
     * Specs and SKUs come from separate service calls, each keyed by the same product id that
     * getProduct uses.
     */
    @Override
    public Observable<List<SpecEntity>> getProductSpecs(long id) {
        return apiService.getProductSpecs(id);
    }

    @Override
    public Observable<List<SkuEntity>> getProductSkus(long id) {
        return apiService.getProductSkus(id);
    }
}
