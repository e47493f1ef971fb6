/*
 * A Serializable bean for one cart line: ids, counts, price, spec strings, status and thumbnail,
 * plus an observable selected flag for the list. Values are only stored; nothing here totals a
 * price or checks a count.
 */
package cn.jalmetia.yilian.app.templatetab.model;

import android.databinding.ObservableBoolean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 购物车商品model
 */
public class CartItemModel implements Serializable {
    private long id;
    private long productId;
    private long skuId;
    /**
     * num and quantity are separate ints, each 0 until set, and neither is derived from the other.
     */
    private int num;
    private int quantity;
    /**
     * Null until set; BigDecimal keeps the exact decimal amount.
     */
    private BigDecimal price;
    private String skuProperties;
    private String productName;
    private String skuValues;
    private int status;
    private String thumbnail;
    /**
     * Check state of the row in the cart list; observable so the bound check box follows it.
     */
    private ObservableBoolean selected = new ObservableBoolean();

    public CartItemModel() {
    }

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

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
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

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getSkuProperties() {
        return skuProperties;
    }

    public void setSkuProperties(String skuProperties) {
        this.skuProperties = skuProperties;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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

    /**
     * Returns the live observable, not a copy.
     */
    public ObservableBoolean getSelected() {
        return selected;
    }

    /**
     * Returns the same URL as getThumbnail(), with no size applied.
     */
    public String thumbnail_100x100() {
        // Null when no thumbnail was set.
        return thumbnail;
    }
}
