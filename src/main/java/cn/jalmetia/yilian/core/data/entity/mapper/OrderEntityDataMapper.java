/*
 * Converts order entities from the data layer into domain Order objects, one at a time, as a plain
 * list, or as a cursored page. The list and page forms both run each element through the
 * single-entity transform and drop null results. Address and order items go through their own
 * mappers, so one call converts an order with its nested objects.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.OrderEntity;
import cn.jalmetia.yilian.core.domain.model.Order;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OrderEntityDataMapper {

    /**
     * Returns null for a null entity; otherwise returns a new Order with each field taken from the
     * matching getter.
     */
    public static Order transform(OrderEntity orderEntity) {
        Order order = null;
        if (orderEntity != null) {
            order = new Order();
            order.setId(orderEntity.getId());
            order.setCreatedAt(orderEntity.getCreatedAt());
            order.setUpdatedAt(orderEntity.getUpdatedAt());

            order.setActions(orderEntity.getActions());
            // Address conversion is handed to AddressEntityDataMapper, so a change to address
            // fields needs no edit here.
            order.setAddress(AddressEntityDataMapper.transform(orderEntity.getAddress()));
            order.setCanceledAt(orderEntity.getCanceledAt());
            order.setCode(orderEntity.getCode());
            order.setFinishedAt(orderEntity.getFinishedAt());
            order.setFreight(orderEntity.getFreight());
            order.setMessage(orderEntity.getMessage());
            order.setNumTotal(orderEntity.getNumTotal());
            // The item mapper's collection form returns an empty list when the entity holds no
            // item collection, so an order without items gets an empty list, not null.
            order.setOrderItems(OrderItemEntityDataMapper.transform(orderEntity.getOrderItems()));
            order.setPaidAt(orderEntity.getPaidAt());
            order.setPaytype(orderEntity.getPaytype());
            order.setPriceTotal(orderEntity.getPriceTotal());
            order.setShippingAt(orderEntity.getShippingAt());
            order.setState(orderEntity.getState());
            order.setStateDesc(orderEntity.getStateDesc());
            order.setWeixin(orderEntity.getWeixin());
        }
        return order;
    }

    /**
     * The collection must not be null, because the for-each loop throws NullPointerException on
     * it. Null elements are skipped, so three entities with one null give a two-order list.
     */
    public static List<Order> transform(Collection<OrderEntity> orderEntityCollection) {
        List<Order> orderList = new ArrayList<>();
        Order order;
        for (OrderEntity orderEntity : orderEntityCollection) {
            order = OrderEntityDataMapper.transform(orderEntity);
            if (order != null) {
                orderList.add(order);
            }
        }
        return orderList;
    }

    /**
     * Cursors and total number are copied as they are, not recomputed. If two of ten entities are
     * null, the page holds eight orders but still reports the source total. A null argument throws
     * NullPointerException at the first getter.
     */
    public static CursoredList<Order> transform(CursoredList<OrderEntity> orderEntityCollection) {
        CursoredList<Order> orderCursoredList = new CursoredList<>();
        orderCursoredList.setNextCursor(orderEntityCollection.getNextCursor());
        orderCursoredList.setPreviousCursor(orderEntityCollection.getPreviousCursor());
        orderCursoredList.setTotalNumber(orderEntityCollection.getTotalNumber());
        Order order;
        for (OrderEntity orderEntity : orderEntityCollection) {
            order = OrderEntityDataMapper.transform(orderEntity);
            if (order != null) {
                orderCursoredList.add(order);
            }
        }
        return orderCursoredList;
    }
}
