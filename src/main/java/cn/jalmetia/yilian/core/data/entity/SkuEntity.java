/*
 * Holds one stock keeping unit of a product as Gson reads it: its code, property strings, price,
 * weight, stock and dates.
 */
package cn.jalmetia.yilian.core.data.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A stock keeping unit of a product (products/skus).
 */
public class SkuEntity {
    private long id;
    private String bn;
    /**
     * propertities and propertitiesName keep that spelling in their keys too, read as
     * "propertities" and "propertities_name".
     */
    private String propertities;
    private String propertitiesName;
    /**
     * price and weight are BigDecimal and null when absent, while quantity and status read 0.
     */
    private BigDecimal price;
    private BigDecimal weight;
    private int quantity;
    private int status;
    private Date createdAt;
    private Date updatedAt;

    public long getId() {
        return id;
    }

    public String getBn() {
        return bn;
    }

    public String getPropertities() {
        return propertities;
    }

    public String getPropertitiesName() {
        return propertitiesName;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getWeight() {
        return weight;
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
