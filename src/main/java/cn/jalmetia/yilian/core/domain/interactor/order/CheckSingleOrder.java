/*
 * Pre-order check for one product: the caller sets product, SKU, SKU properties and quantity, then
 * execute passes them to the order repository.
 */
package cn.jalmetia.yilian.core.domain.interactor.order;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.OrderDataRepository;
import cn.jalmetia.yilian.core.domain.repository.OrderRepository;

import rx.Observable;

/**
 * Use case that checks an order of a single product before it is placed.
 */
public class CheckSingleOrder extends UseCase {
    /**
     * The ids and num default to 0, and skuProperties to null, when their setters are skipped. No
     * value is checked here.
     */
    private long productId;
    private long skuId;
    private String skuProperties;
    private int num;
    private OrderRepository orderRepository = OrderDataRepository.getInstance();

    public CheckSingleOrder() {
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

    @Override
    protected Observable buildUseCaseObservable() {
        // The values are read at execute time in the order product, SKU, properties, quantity.
        return orderRepository.checkSingleOrder(productId, skuId, skuProperties, num);
    }
}
