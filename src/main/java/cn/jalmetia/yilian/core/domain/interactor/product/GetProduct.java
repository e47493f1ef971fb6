/*
 * Wraps one product id in a use case whose Observable comes from the product repository; the id is
 * fixed by the constructor, and the repository is fetched once per instance.
 */
package cn.jalmetia.yilian.core.domain.interactor.product;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.ProductDataRepository;
import cn.jalmetia.yilian.core.domain.repository.ProductRepository;

import rx.Observable;

/**
 * Use case that loads one product with its specs and SKUs.
 */
public class GetProduct extends UseCase {
    private long id;
    private ProductRepository productRepository = ProductDataRepository.getInstance();

    public GetProduct(long id) {
        this.id = id;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return productRepository.getProduct(id);
    }
}
