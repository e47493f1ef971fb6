/*
 * Serializable spec value record: the id that appears after the colon in a SKU properties part,
 * and its display name.
 */
package cn.jalmetia.yilian.app.templatetab.model;

import java.io.Serializable;

/**
 * 商品规格值model
 */
public class SpecValueModel implements Serializable {
    private long id;
    private String name;

    public SpecValueModel() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
