/*
 * Wraps the product repository's product listing as a use case. Page, size, ordering, category id
 * and search text q are set through the constructor or setters, and all five are passed to
 * getProducts, in that order, each time the observable is built.
 */
package cn.jalmetia.yilian.core.domain.interactor.product;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.ProductDataRepository;
import cn.jalmetia.yilian.core.domain.repository.ProductRepository;

import rx.Observable;

public class GetProducts extends UseCase {
	private int page;
	private int size;
	private String orderBy;
	private long categoryId;
	private String q;
	private ProductRepository productRepository = ProductDataRepository.getInstance();

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public long getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(long categoryId) {
		this.categoryId = categoryId;
	}

	public String getQ() {
		return q;
	}

	public void setQ(String q) {
		this.q = q;
	}

	/**
	 * Leaves page, size and categoryId at 0 and orderBy and q at null until setters are called.
	 */
	public GetProducts() {

	}

	public GetProducts(int page, int size, String orderBy, long categoryId, String q) {
	    this();
		this.page = page;
		this.size = size;
		this.orderBy = orderBy;
		this.categoryId = categoryId;
		this.q = q;
	}


	@Override
	protected Observable buildUseCaseObservable() {
		// Reads the fields at call time, so changing page or q between builds changes what is
		// passed.
		return productRepository.getProducts(page, size, orderBy, categoryId, q);
	}
}
