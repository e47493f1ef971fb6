/*
 * Serializable spec record: a spec id and name with the list of values that can be chosen for it.
 * A SKU's properties string pairs this id with one value id.
 */
package cn.jalmetia.yilian.app.templatetab.model;

import java.io.Serializable;
import java.util.List;

/**
 * 商品规格model
 */
public class SpecModel implements Serializable {
    private long id;
    private String name;
    /**
     * Null until set; ProductModel.hasSpecs checks the product's spec list, not this value list.
     */
    private List<SpecValueModel> specValues;

    public SpecModel() {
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

    public List<SpecValueModel> getSpecValues() {
        return specValues;
    }

    public void setSpecValues(List<SpecValueModel> specValues) {
        this.specValues = specValues;
    }
}
