/*
 * Serializable SKU record: one purchasable spec combination with its own price and stock.
 * ProductModel.getSkuByProperties finds it by its properties string, and ProductFragment passes
 * its id and properties on when adding to the cart or buying.
 */
package cn.jalmetia.yilian.app.templatetab.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 商品SKU model，properties为"规格ID:规格值ID"以";"连接
 */
public class SkuModel implements Serializable {
    private long id;
    private BigDecimal price;
    /**
     * Matched against a user's choice only after both are split on ";" and sorted, so the order of
     * the parts here does not matter.
     */
    private String properties;
    private String propertiesName;
    /**
     * Stock of this combination alone, separate from ProductModel's product-level quantity.
     */
    private int quantity;

    public SkuModel() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public String getPropertiesName() {
        return propertiesName;
    }

    public void setPropertiesName(String propertiesName) {
        this.propertiesName = propertiesName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
