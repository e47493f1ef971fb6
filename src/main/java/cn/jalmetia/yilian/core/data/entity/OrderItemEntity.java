/*
 * Holds one product line of an order as Gson reads it, with its SKU, prices, weight and counts.
 */
package cn.jalmetia.yilian.core.data.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One product line of an order.
 */
public class OrderItemEntity {
    private long id;
    private long skuId;
    /**
     * productid is spelled as one word, so under RestClient's snake_case naming it is read from
     * "productid", not "product_id".
     */
    private long productid;
    private String productName;
    /**
     * skuPropertities and skuValues are read from "sku_propertities" and "sku_values", keeping the
     * field's spelling.
     */
    private String skuPropertities;
    private String skuValues;
    private String thumbnail;
    /**
     * The four BigDecimal amounts are null when absent rather than zero.
     */
    private BigDecimal price;
    private BigDecimal marketPrice;
    private BigDecimal priceTotal;
    private BigDecimal weight;
    /**
     * num, quantity and status read 0 when their keys are missing.
     */
    private int num;
    private int quantity;
    private int status;
    private Date createdAt;
    private Date updatedAt;

    public long getId() {
        return id;
    }

    public long getSkuId() {
        return skuId;
    }

    public long getProductid() {
        return productid;
    }

    public String getProductName() {
        return productName;
    }

    public String getSkuPropertities() {
        return skuPropertities;
    }

    public String getSkuValues() {
        return skuValues;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public BigDecimal getPriceTotal() {
        return priceTotal;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public int getNum() {
        return num;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getStatus() {
        return status;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }
}
