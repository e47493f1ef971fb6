/*
 * Converts order item entities into domain OrderItem objects, one at a time or as a list. The list
 * form calls the single form for each element, and the order mapper uses it to fill each order's
 * items.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.OrderItemEntity;
import cn.jalmetia.yilian.core.domain.model.OrderItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OrderItemEntityDataMapper {

    /**
     * Returns null for null input; otherwise copies every field from the entity into a new
     * OrderItem, with no nested mapping.
     */
    public static OrderItem transform(OrderItemEntity orderItemEntity) {
        OrderItem orderItem = null;
        if (orderItemEntity != null) {
            orderItem = new OrderItem();
            orderItem.setId(orderItemEntity.getId());
            orderItem.setCreatedAt(orderItemEntity.getCreatedAt());
            orderItem.setMarketPrice(orderItemEntity.getMarketPrice());
            orderItem.setNum(orderItemEntity.getNum());
            orderItem.setPrice(orderItemEntity.getPrice());
            orderItem.setPriceTotal(orderItemEntity.getPriceTotal());
            orderItem.setProductid(orderItemEntity.getProductid());
            orderItem.setProductName(orderItemEntity.getProductName());
            orderItem.setQuantity(orderItemEntity.getQuantity());
            orderItem.setSkuId(orderItemEntity.getSkuId());
            orderItem.setSkuPropertities(orderItemEntity.getSkuPropertities());
            orderItem.setSkuValues(orderItemEntity.getSkuValues());
            orderItem.setStatus(orderItemEntity.getStatus());
            orderItem.setThumbnail(orderItemEntity.getThumbnail());
            orderItem.setUpdatedAt(orderItemEntity.getUpdatedAt());
            orderItem.setWeight(orderItemEntity.getWeight());
        }
        return orderItem;
    }

    /**
     * A null collection is accepted and yields an empty list, which lets an order whose entity
     * carries no items still map. Null elements are dropped, so the result can be shorter than the
     * input.
     */
    public static List<OrderItem> transform(Collection<OrderItemEntity> orderItemEntityCollection) {
        List<OrderItem> orderItemList = new ArrayList<>();
        OrderItem orderItem;
        if (orderItemEntityCollection != null) {
            for (OrderItemEntity orderItemEntity : orderItemEntityCollection) {
                orderItem = OrderItemEntityDataMapper.transform(orderItemEntity);
                if (orderItem != null) {
                    orderItemList.add(orderItem);
                }
            }
        }
        return orderItemList;
    }
}
