/*
 * Wraps the product repository's spec query for one product id, which is set by the constructor or
 * setId and read when the observable is built.
 */
package cn.jalmetia.yilian.core.domain.interactor.product;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.model.Spec;
import cn.jalmetia.yilian.core.domain.repository.ProductDataRepository;
import cn.jalmetia.yilian.core.domain.repository.ProductRepository;

import java.util.List;

import rx.Observable;

public class GetProductSpecs extends UseCase {
	private long id;
	private ProductRepository productRepository = ProductDataRepository.getInstance();

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public GetProductSpecs() {
	}

	public GetProductSpecs(long id) {
	    this();
		this.id = id;
	}

	@Override
	protected Observable buildUseCaseObservable() {
		return productRepository.getProductSpecs(id);
	}

    /**
     * Offers the same Observable with its element type; the cast is unchecked, so because of
     * erasure no element type is verified here.
     */
    public Observable<List<Spec>> getObservable() {
        return (Observable<List<Spec>>) buildUseCaseObservable();
    }
}
