/*
 * Maps OrderItem line entries to OrderItemModel field by field. Its methods are instance methods,
 * so callers such as OrderModelDataMapper hold an instance of this mapper. The single-item form is
 * the building block, and the collection form applies it across an order's items in their original
 * order.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.OrderItemModel;
import cn.jalmetia.yilian.core.domain.model.OrderItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OrderItemModelDataMapper {
    /**
     * Copies every field without conversion, including both num and quantity and the sku
     * properties and values as the getters return them; a null item yields null.
     */
    public OrderItemModel transform(OrderItem orderItem) {
        OrderItemModel orderItemModel = null;
        if (orderItem != null) {
            orderItemModel = new OrderItemModel();
            orderItemModel.setId(orderItem.getId());
            orderItemModel.setCreatedAt(orderItem.getCreatedAt());
            orderItemModel.setMarketPrice(orderItem.getMarketPrice());
            orderItemModel.setNum(orderItem.getNum());
            orderItemModel.setPrice(orderItem.getPrice());
            orderItemModel.setPriceTotal(orderItem.getPriceTotal());
            orderItemModel.setProductid(orderItem.getProductid());
            orderItemModel.setProductName(orderItem.getProductName());
            orderItemModel.setQuantity(orderItem.getQuantity());
            orderItemModel.setSkuId(orderItem.getSkuId());
            orderItemModel.setSkuPropertities(orderItem.getSkuPropertities());
            orderItemModel.setSkuValues(orderItem.getSkuValues());
            orderItemModel.setStatus(orderItem.getStatus());
            orderItemModel.setThumbnail(orderItem.getThumbnail());
            orderItemModel.setUpdatedAt(orderItem.getUpdatedAt());
            orderItemModel.setWeight(orderItem.getWeight());
        }
        return orderItemModel;
    }

    /**
     * Skips null items. The check is on the source element, which is equivalent because transform
     * returns null only for null input. A null collection, for example an order whose item list is
     * null, throws NullPointerException.
     */
    public List<OrderItemModel> transform(Collection<OrderItem> orderItemCollection) {
        List<OrderItemModel> orderItemModelList = new ArrayList<OrderItemModel>();
        for (OrderItem orderItem : orderItemCollection) {
            OrderItemModel orderItemModel = transform(orderItem);
            if (orderItem != null) {
                orderItemModelList.add(orderItemModel);
            }
        }
        return orderItemModelList;
    }
}
