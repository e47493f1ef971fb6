/*
 * Maps Order objects to OrderModel, including the nested address and line items, and converts
 * plain collections or cursor-paged lists of orders. Each mapper instance creates its own
 * AddressModelDataMapper and OrderItemModelDataMapper in an instance initializer, then reuses them
 * for every order it converts. The paged overload carries the next and previous cursors and the
 * total count across, so a caller can keep paging.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.OrderModel;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.domain.model.Order;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OrderModelDataMapper {
    /**
     * Package-private collaborators, created once per mapper instance in the initializer below.
     */
    AddressModelDataMapper addressModelDataMapper;
    OrderItemModelDataMapper orderItemModelDataMapper;

    {
        // An instance initializer runs before any constructor body, so both nested mappers are
        // non-null by the time transform is called.
        addressModelDataMapper = new AddressModelDataMapper();
        orderItemModelDataMapper = new OrderItemModelDataMapper();
    }

    /**
     * Returns null for a null order. The item collection is passed to OrderItemModelDataMapper's
     * collection overload, which iterates it, so an order with a null item list throws
     * NullPointerException.
     */
    public OrderModel transform(Order order) {
        OrderModel orderModel = null;
        if (order != null) {
            orderModel = new OrderModel();
            orderModel.setId(order.getId());
            orderModel.setCreatedAt(order.getCreatedAt());
            orderModel.setUpdatedAt(order.getUpdatedAt());
            orderModel.setActions(order.getActions());
            orderModel.setAddressModel(addressModelDataMapper.transform(order.getAddress()));
            orderModel.setCanceledAt(order.getCanceledAt());
            orderModel.setCode(order.getCode());
            orderModel.setFinishedAt(order.getFinishedAt());
            orderModel.setFreight(order.getFreight());
            orderModel.setPaytype(order.getPaytype());
            orderModel.setPriceTotal(order.getPriceTotal());
            orderModel.setMessage(order.getMessage());
            orderModel.setNumTotal(order.getNumTotal());
            orderModel.setOrderItemModels(orderItemModelDataMapper.transform(order.getOrderItems()));
            orderModel.setPaidAt(order.getPaidAt());
            orderModel.setPriceTotal(order.getPriceTotal());
            orderModel.setShippingAt(order.getShippingAt());
            orderModel.setState(order.getState());
            orderModel.setStateDesc(order.getStateDesc());
        }
        return orderModel;
    }

    /**
     * CursoredList is itself a List, so an argument whose static type is CursoredList<Order>
     * selects the more specific overload below. An argument typed as List or Collection lands here
     * and loses the paging fields.
     */
    public List<OrderModel> transform(Collection<Order> orderCollection) {
        List<OrderModel> orderModelList = new ArrayList<OrderModel>();
        for (Order order : orderCollection) {
            OrderModel orderModel = transform(order);
            if (orderModel != null) {
                orderModelList.add(orderModel);
            }
        }
        return orderModelList;
    }
    /**
     * Paging metadata is copied from the source before the items, so it is present even when every
     * order is null and skipped. totalNumber is copied as given rather than recounted, so it can
     * differ from the size of the returned list, for example 40 against a page of 20.
     */
    public CursoredList<OrderModel> transform(CursoredList<Order> orderCollection) {
        CursoredList<OrderModel>  orderModelCursoredList = new CursoredList<OrderModel>();
        orderModelCursoredList.setNextCursor(orderCollection.getNextCursor());
        orderModelCursoredList.setPreviousCursor(orderCollection.getPreviousCursor());
        orderModelCursoredList.setTotalNumber(orderCollection.getTotalNumber());
        for (Order order : orderCollection) {
            OrderModel orderModel = transform(order);
            if (orderModel != null) {
                orderModelCursoredList.add(orderModel);
            }
        }
        return orderModelCursoredList;
    }
}
