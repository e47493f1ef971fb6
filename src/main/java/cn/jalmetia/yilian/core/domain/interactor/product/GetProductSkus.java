/*
 * Wraps the product repository's SKU query for one product id, which is set by the constructor or
 * setId and read when the observable is built.
 */
package cn.jalmetia.yilian.core.domain.interactor.product;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.model.Sku;
import cn.jalmetia.yilian.core.domain.repository.ProductDataRepository;
import cn.jalmetia.yilian.core.domain.repository.ProductRepository;

import java.util.List;

import rx.Observable;

public class GetProductSkus extends UseCase {
	private long id;
	private ProductRepository productRepository = ProductDataRepository.getInstance();

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public GetProductSkus() {
	}

	public GetProductSkus(long id) {
	    this();
		this.id = id;
	}

	@Override
	protected Observable buildUseCaseObservable() {
		return productRepository.getProductSkus(id);
	}

    /**
     * Offers the same Observable with its element type; the cast is unchecked, so because of
     * erasure no element type is verified here.
     */
    public Observable<List<Sku>> getObservable() {
        return (Observable<List<Sku>>) buildUseCaseObservable();
    }
}
