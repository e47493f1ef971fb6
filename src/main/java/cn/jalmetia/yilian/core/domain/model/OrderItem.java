/*
 * Carries one line of an order: the ids that link it to a SKU and a product, unit and market
 * prices, a line total, counts, a status, and display text for the chosen SKU. All values are
 * stored as given. priceTotal is not derived from price and num or quantity here, so a line with
 * price 2.50 and num 3 holds whatever total was set, and holds 7.50 only if the filler computed
 * it.
 */
package cn.jalmetia.yilian.core.domain.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A product line of an order.
 */
public class OrderItem implements Serializable {
    private long id;
    /**
     * Both ids default to 0 when unset, so a 0 cannot be told apart from a missing link.
     */
    private long skuId;
    private long productid;
    private Date createdAt;
    private Date updatedAt;
    private BigDecimal price;
    private BigDecimal marketPrice;
    private BigDecimal priceTotal;
    /**
     * num and quantity are two separate int counts, and neither setter updates the other or the
     * total.
     */
    private int num;
    private int quantity;
    private int status;
    private String productName;
    /**
     * Both strings are kept as plain text; this class does not split or parse them.
     */
    private String skuPropertities;
    private String skuValues;
    private String thumbnail;
    /**
     * A BigDecimal like the prices, so a weight keeps its exact decimal digits. Compare weights
     * with compareTo, since equals also checks scale.
     */
    private BigDecimal weight;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public long getProductid() {
        return productid;
    }

    public void setProductid(long productid) {
        this.productid = productid;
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

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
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

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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
}
