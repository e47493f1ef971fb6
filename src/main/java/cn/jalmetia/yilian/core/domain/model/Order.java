/*
 * Carries one order as a flat object: lifecycle timestamps, an Address, payment and state fields,
 * money totals as BigDecimal and the list of OrderItem lines. Nothing here computes or checks
 * totals, and numTotal and priceTotal are stored as given. Keeping them consistent with orderItems
 * is up to the code that fills the object. The class is Serializable without a declared
 * serialVersionUID, so adding or removing fields changes the computed id and stops older
 * serialized forms from loading.
 */
package cn.jalmetia.yilian.core.domain.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * An order with its items, address and totals.
 */
public class Order implements Serializable {
    private long id;
    private Date createdAt;
    private Date updatedAt;
    /**
     * Each stage time is null until set. The class does not tie these times to state, so a
     * non-null time does not imply a matching state value.
     */
    private Date canceledAt;
    private Date finishedAt;
    private Date paidAt;
    private Date shippingAt;
    /**
     * The array is stored and returned by reference. A caller that edits the returned array also
     * edits the array this order holds.
     */
    private String[] actions;
    private Address address;
    private String code;
    private String message;
    private String paytype;
    private String stateDesc;
    private String weixin;
    /**
     * BigDecimal.equals also compares scale, so 1.0 and 1.00 are not equal; use compareTo when
     * comparing amounts.
     */
    private BigDecimal freight;
    private BigDecimal priceTotal;
    private int numTotal;
    /**
     * Defaults to 0 when never set, which cannot be told apart from an explicit state of 0.
     */
    private int state;
    private List<OrderItem> orderItems;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Date getCanceledAt() {
        return canceledAt;
    }

    public void setCanceledAt(Date canceledAt) {
        this.canceledAt = canceledAt;
    }

    public Date getFinishedAt() {
        return finishedAt;
    }

    public void setFinishedAt(Date finishedAt) {
        this.finishedAt = finishedAt;
    }

    public Date getPaidAt() {
        return paidAt;
    }

    public void setPaidAt(Date paidAt) {
        this.paidAt = paidAt;
    }

    public Date getShippingAt() {
        return shippingAt;
    }

    public void setShippingAt(Date shippingAt) {
        this.shippingAt = shippingAt;
    }

    public String[] getActions() {
        return actions;
    }

    public void setActions(String[] actions) {
        this.actions = actions;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public BigDecimal getFreight() {
        return freight;
    }

    public void setFreight(BigDecimal freight) {
        this.freight = freight;
    }

    public BigDecimal getPriceTotal() {
        return priceTotal;
    }

    public void setPriceTotal(BigDecimal priceTotal) {
        this.priceTotal = priceTotal;
    }

    public int getNumTotal() {
        return numTotal;
    }

    public void setNumTotal(int numTotal) {
        this.numTotal = numTotal;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<OrderItem> orderItems) {
        this.orderItems = orderItems;
    }
}
