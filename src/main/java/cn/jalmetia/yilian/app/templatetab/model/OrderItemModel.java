/*
 * A Serializable bean for one ordered item: ids, dates, market, unit and total prices, counts,
 * spec strings, status, thumbnail and weight. Apart from the two display helpers at the end, it
 * only stores what its setters are given.
 */
package cn.jalmetia.yilian.app.templatetab.model;

import cn.jalmetia.yilian.app.utils.tools.StringUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 订单商品model
 */
public class OrderItemModel implements Serializable {
    private long id;
    private Date createdAt;
    private Date updatedAt;
    private BigDecimal marketPrice;
    private BigDecimal price;
    /**
     * Stored as given; nothing in this class keeps it equal to price times num.
     */
    private BigDecimal priceTotal;
    /**
     * num and quantity are separate counts, each 0 until set.
     */
    private int num;
    /**
     * Spelled productid here, unlike productId in CartItemModel.
     */
    private long productid;
    private String productName;
    private int quantity;
    private long skuId;
    /**
     * Spelled skuPropertities in the field and accessors. It is a separate string from skuValues,
     * and neither helper reads it.
     */
    private String skuPropertities;
    private String skuValues;
    private int status;
    private String thumbnail;
    /**
     * Null until set, like the other BigDecimal and Date fields.
     */
    private BigDecimal weight;

    public OrderItemModel() {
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

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getPriceTotal() {
        return priceTotal;
    }

    public void setPriceTotal(BigDecimal priceTotal) {
        this.priceTotal = priceTotal;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public long getProductid() {
        return productid;
    }

    public void setProductid(long productid) {
        this.productid = productid;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public String getSkuPropertities() {
        return skuPropertities;
    }

    public void setSkuPropertities(String skuPropertities) {
        this.skuPropertities = skuPropertities;
    }

    public String getSkuValues() {
        return skuValues;
    }

    public void setSkuValues(String skuValues) {
        this.skuValues = skuValues;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    /**
     * The spec values for display: the ';'-separated parts joined by spaces, e.g. "颜色:红;尺码:L"
     * gives "颜色:红 尺码:L"; "" when the item has no specs.
     */
    public String getSkuValuesText() {
        // Each ';' becomes a space and trim drops whitespace at both ends, so a trailing separator
        // leaves no space: "a;b;" gives "a b " and then "a b". Whitespace inside the text is kept.
        return StringUtil.isEmpty(skuValues) ? "" : skuValues.replace(';', ' ').trim();
    }

    /**
     * Returns the same URL as getThumbnail(), with no size applied.
     */
    public String thumbnail_100x100() {
        // May be null; unlike getSkuValuesText, it has no empty-string fallback.
        return thumbnail;
    }
}
