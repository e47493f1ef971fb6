/*
 * Collects the product, SKU, SKU properties, quantity and address of a single-product order
 * through setters, and passes all five to the order repository when buildUseCaseObservable runs.
 * Any field left unset goes through as 0 or null.
 */
package cn.jalmetia.yilian.core.domain.interactor.order;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.OrderDataRepository;
import cn.jalmetia.yilian.core.domain.repository.OrderRepository;

import rx.Observable;

/**
 * Use case that recomputes a single-product order for a changed quantity or address.
 */
public class UpdateSingleOrder extends UseCase {
    private long productId;
    private long skuId;
    private String skuProperties;
    private int num;
    private long addressId;
    private OrderRepository orderRepository = OrderDataRepository.getInstance();

    public UpdateSingleOrder() {
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setSkuProperties(String skuProperties) {
        this.skuProperties = skuProperties;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The values are read at this call, so setters used after an Observable has been built do
        // not change that Observable's arguments.
        return orderRepository.updateSingleOrder(productId, skuId, skuProperties, num, addressId);
    }
}
