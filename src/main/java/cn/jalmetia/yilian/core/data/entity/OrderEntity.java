/*
 * Holds an order as Gson reads it. Money is kept as BigDecimal, the delivery address and product
 * lines are nested objects, and there is one date per step of the order's life.
 */
package cn.jalmetia.yilian.core.data.entity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * An order with its items and address (orders/*, logistics/delivery/calculate).
 */
public class OrderEntity {
    private long id;
    private String code;
    private String message;
    private String paytype;
    private String stateDesc;
    private String weixin;
    /**
     * state and numTotal read 0 when their keys are absent.
     */
    private int state;
    private int numTotal;
    /**
     * BigDecimal keeps the JSON number's decimal digits exactly, so 12.50 stays 12.50 with no
     * binary rounding. An absent amount is null, not zero.
     */
    private BigDecimal freight;
    private BigDecimal priceTotal;
    /**
     * Null when the key is absent; otherwise it holds the strings exactly as sent.
     */
    private String[] actions;
    private AddressEntity address;
    private List<OrderItemEntity> orderItems;
    /**
     * Each date stays null when its key is absent or null, so check for null before formatting.
     */
    private Date createdAt;
    private Date updatedAt;
    private Date canceledAt;
    private Date finishedAt;
    private Date paidAt;
    private Date shippingAt;

    public long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getPaytype() {
        return paytype;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public String getWeixin() {
        return weixin;
    }

    public int getState() {
        return state;
    }

    public int getNumTotal() {
        return numTotal;
    }

    public BigDecimal getFreight() {
        return freight;
    }

    public BigDecimal getPriceTotal() {
        return priceTotal;
    }

    public String[] getActions() {
        return actions;
    }

    public AddressEntity getAddress() {
        return address;
    }

    public List<OrderItemEntity> getOrderItems() {
        return orderItems;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public Date getCanceledAt() {
        return canceledAt;
    }

    public Date getFinishedAt() {
        return finishedAt;
    }

    public Date getPaidAt() {
        return paidAt;
    }

    public Date getShippingAt() {
        return shippingAt;
    }
}
