/*
 * Serializable order record that the screens read. Beside its plain fields it offers display
 * helpers. getCreateTime formats createdAt through TimeUtil, getPayTypeString turns the pay type
 * code into a name through PayTypeModel.typeText, and the consignee and address getters read from
 * addressModel. Each of these helpers guards against a missing address.
 */
package cn.jalmetia.yilian.app.templatetab.model;

import cn.jalmetia.yilian.app.utils.tools.TimeUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 订单model
 */
public class OrderModel implements Serializable {
    private long id;
    private Date createdAt;
    private Date updatedAt;
    private Date canceledAt;
    private Date finishedAt;
    private Date paidAt;
    private Date shippingAt;
    /**
     * Stored and returned as the same array reference, so changing the returned array changes this
     * order.
     */
    private String[] actions;
    /**
     * May be null; getConsigneeName and getAddressDetail return "" in that case instead of
     * throwing.
     */
    private AddressModel addressModel;
    private String code;
    private String message;
    /**
     * Raw pay type code; getPayTypeString turns it into display text, e.g. "alipay" becomes
     * "支付宝支付".
     */
    private String paytype;
    private String stateDesc;
    private BigDecimal freight;
    private BigDecimal priceTotal;
    private int numTotal;
    /**
     * Numeric state kept beside stateDesc; nothing here keeps the two in step, so a setter must
     * update both.
     */
    private int state;
    /**
     * No default list is created; this stays null until setOrderItemModels is called.
     */
    private List<OrderItemModel> orderItemModels;

    public OrderModel() {
    }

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

    public AddressModel getAddressModel() {
        return addressModel;
    }

    public void setAddressModel(AddressModel addressModel) {
        this.addressModel = addressModel;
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

    public List<OrderItemModel> getOrderItemModels() {
        return orderItemModels;
    }

    public void setOrderItemModels(List<OrderItemModel> orderItemModels) {
        this.orderItemModels = orderItemModels;
    }

    /**
     * 下单时间, e.g. "2017-03-01 12:00:00"; "" when unknown.
     */
    public String getCreateTime() {
        return TimeUtil.formatTime(createdAt, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Delegates to PayTypeModel.typeText, so a null paytype reads as "" and an unknown code is
     * shown as given.
     */
    public String getPayTypeString() {
        return PayTypeModel.typeText(paytype);
    }

    /**
     * 收货人; "" while the order has no address.
     */
    public String getConsigneeName() {
        return addressModel == null ? "" : addressModel.getName();
    }

    /**
     * 收货地址: the address model's detail; "" while the order has no address.
     */
    public String getAddressDetail() {
        return addressModel == null ? "" : addressModel.getDetail();
    }
}
