/*
 * Serializable holder for one cart line: its own id, the product and SKU it refers to, display
 * name and thumbnail, prices, counts, a status and timestamps. Prices are BigDecimal, and because
 * BigDecimal is immutable, storing the caller's reference cannot let that caller change the value
 * later.
 */
package cn.jalmetia.yilian.core.domain.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A product line in the shopping cart.
 */
public class CartItem implements Serializable {
    /**
     * id identifies this cart line, while productId and skuId identify what the line refers to.
     */
    private long id;
    private long productId;
    private String productName;
    private String thumbnail;
    private BigDecimal price;
    private BigDecimal marketPrice;
    private long skuId;
    /**
     * The field is spelled skuPropertities, unlike the skuProperties parameter of AddCartItem and
     * UpdateCartItem, so code that matches names must map one to the other.
     */
    private String skuPropertities;
    private String skuValues;
    /**
     * num and quantity are separate ints, both 0 until set; nothing here ties one to the other.
     */
    private int num;
    private int quantity;
    /**
     * status is a bare int whose values are not defined in this class.
     */
    private int status;
    private Date createdAt;
    private Date updatedAt;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    /**
     * marketPrice and both timestamps have setters only; getPrice is the only price read back.
     */
    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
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

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
