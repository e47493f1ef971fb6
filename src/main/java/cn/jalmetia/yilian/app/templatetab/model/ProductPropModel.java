/*
 * Key/value row for one product property. ProductModel.getPropList builds one row from each props
 * map entry through the two-argument constructor.
 */
package cn.jalmetia.yilian.app.templatetab.model;

import java.io.Serializable;

/**
 * 商品属性（参数名和参数值）
 */
public class ProductPropModel implements Serializable {
    private String key;
    private String value;

    public ProductPropModel() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ProductPropModel(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
