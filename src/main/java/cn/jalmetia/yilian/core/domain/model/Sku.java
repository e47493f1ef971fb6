/*
 * Holds one variant of a product: an id, timestamps, descriptive strings, a price, a stock count,
 * a status and a weight. The propertities and propertitiesName strings are stored without parsing,
 * so their format is set by whatever fills the object.
 */
package cn.jalmetia.yilian.core.domain.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A stock keeping unit: one combination of spec values of a product.
 */
public class Sku implements Serializable {
    private long id;
    private Date createdAt;
    private Date updatedAt;
    private String bn;
    private String propertities;
    private String propertitiesName;
    /**
     * A per-variant price held separately from Product.price; nothing here keeps the two in step.
     */
    private BigDecimal price;
    /**
     * Defaults to 0 when unset, which callers cannot tell apart from a real stock of 0.
     */
    private int quantity;
    private int status;
    /**
     * A BigDecimal keeps the weight's exact decimal digits. Since equals also compares scale, use
     * compareTo.
     */
    private BigDecimal weight;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setBn(String bn) {
        this.bn = bn;
    }

    public String getPropertities() {
        return propertities;
    }

    public void setPropertities(String propertities) {
        this.propertities = propertities;
    }

    public String getPropertitiesName() {
        return propertitiesName;
    }

    public void setPropertitiesName(String propertitiesName) {
        this.propertitiesName = propertitiesName;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }
}
