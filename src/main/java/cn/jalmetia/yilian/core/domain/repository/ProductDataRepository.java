/*
 * Turns remote product data into domain models. Each method creates a ProductRemoteDataStore over
 * RestClient.getInstance(), passes its arguments through unchanged, and maps the emitted entities
 * with ProductEntityDataMapper, SpecEntityDataMapper or SkuEntityDataMapper. Only the lazily built
 * shared instance is kept, so the calls are independent and can come in any order.
 */
package cn.jalmetia.yilian.core.domain.repository;

import cn.jalmetia.yilian.core.data.datasource.ProductDataStore;
import cn.jalmetia.yilian.core.data.datasource.remote.ProductRemoteDataStore;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.ProductEntity;
import cn.jalmetia.yilian.core.data.entity.SkuEntity;
import cn.jalmetia.yilian.core.data.entity.SpecEntity;
import cn.jalmetia.yilian.core.data.entity.mapper.ProductEntityDataMapper;
import cn.jalmetia.yilian.core.data.entity.mapper.SkuEntityDataMapper;
import cn.jalmetia.yilian.core.data.entity.mapper.SpecEntityDataMapper;
import cn.jalmetia.yilian.core.data.network.api.ApiService;
import cn.jalmetia.yilian.core.data.network.api.RestClient;
import cn.jalmetia.yilian.core.domain.model.Product;
import cn.jalmetia.yilian.core.domain.model.Sku;
import cn.jalmetia.yilian.core.domain.model.Spec;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class ProductDataRepository implements ProductRepository {

    /**
     * Shared instance, which stays null until getInstance() first runs.
     */
    private static ProductRepository INSTANCE;

    /**
     * Creates the repository on the first call and returns that same object afterwards.
     */
    public static ProductRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ProductDataRepository();
        }
        return INSTANCE;
    }

    @Override
    public Observable<CursoredList<Product>> getProducts(int page, int size, String orderBy, long categoryId, String q) {
        // The store is built fresh on each call, so nothing network-related lives in the
        // repository.
        ApiService service = RestClient.getInstance();
        ProductDataStore productDataStore = new ProductRemoteDataStore(service);
        // The listing arguments, including orderBy, categoryId and the query q, reach the store as
        // given, with no defaults or checks here. The cursored list is converted in a single
        // mapper call.
        return productDataStore.getProducts(page, size, orderBy, categoryId, q).map(new Func1<CursoredList<ProductEntity>, CursoredList<Product>>() {
            @Override
            public CursoredList<Product> call(CursoredList<ProductEntity> productEntityCursoredList) {
                return ProductEntityDataMapper.transform(productEntityCursoredList);
            }
        });
    }

    @Override
    public Observable<CursoredList<Product>> getShowcaseProducts(int page, int size) {
        ApiService service = RestClient.getInstance();
        ProductDataStore productDataStore = new ProductRemoteDataStore(service);
        // The showcase listing takes only paging arguments and reuses the product list mapping, so
        // it yields the same CursoredList<Product> shape as getProducts.
        return productDataStore.getShowcaseProducts(page, size).map(new Func1<CursoredList<ProductEntity>, CursoredList<Product>>() {
            @Override
            public CursoredList<Product> call(CursoredList<ProductEntity> productEntityCursoredList) {
                return ProductEntityDataMapper.transform(productEntityCursoredList);
            }
        });
    }

    @Override
    public Observable<Product> getProduct(long id) {
        ApiService service = RestClient.getInstance();
        ProductDataStore productDataStore = new ProductRemoteDataStore(service);
        // A single entity is mapped with the single-entity overload of the same mapper used for
        // lists.
        return productDataStore.getProduct(id).map(new Func1<ProductEntity, Product>() {
            @Override
            public Product call(ProductEntity productEntity) {
                return ProductEntityDataMapper.transform(productEntity);
            }
        });
    }

    @Override
    public Observable<List<Spec>> getProductSpecs(long id) {
        ApiService service = RestClient.getInstance();
        ProductDataStore productDataStore = new ProductRemoteDataStore(service);
        // Specs for a product id come back as a plain list, not a cursored one, and the list is
        // converted as a whole.
        return productDataStore.getProductSpecs(id).map(new Func1<List<SpecEntity>, List<Spec>>() {
            @Override
            public List<Spec> call(List<SpecEntity> specEntities) {
                return SpecEntityDataMapper.transform(specEntities);
            }
        });
    }

    @Override
    public Observable<List<Sku>> getProductSkus(long id) {
        ApiService service = RestClient.getInstance();
        ProductDataStore productDataStore = new ProductRemoteDataStore(service);
        // Same pattern as getProductSpecs, using the SKU entity and mapper types.
        return productDataStore.getProductSkus(id).map(new Func1<List<SkuEntity>, List<Sku>>() {
            @Override
            public List<Sku> call(List<SkuEntity> skuEntities) {
                return SkuEntityDataMapper.transform(skuEntities);
            }
        });
    }
}
