/*
 * Holds page and size for the showcase list and passes them to the product repository only when
 * the Observable is built.
 */
package cn.jalmetia.yilian.core.domain.interactor.product;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.ProductDataRepository;
import cn.jalmetia.yilian.core.domain.repository.ProductRepository;

import rx.Observable;

/**
 * Use case for a paged list of the showcase products.
 */
public class GetShowcaseProducts extends UseCase {
    private int page;
    private int size;
    private ProductRepository productRepository = ProductDataRepository.getInstance();

    public GetShowcaseProducts(int page, int size) {
        this.page = page;
        this.size = size;
    }

    /**
     * Only page can change after construction, so one instance can walk through pages of the same
     * size.
     */
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return productRepository.getShowcaseProducts(page, size);
    }
}
