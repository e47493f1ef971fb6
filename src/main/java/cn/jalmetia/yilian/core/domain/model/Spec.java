/*
 * Holds one spec with its list of SpecValue entries. The list is stored by reference and is null
 * if never set, so callers should check it before iterating.
 */
package cn.jalmetia.yilian.core.domain.model;

import java.io.Serializable;
import java.util.List;

/**
 * A product spec (e.g. colour) with its values.
 */
public class Spec implements Serializable {
    private long id;
    private String name;
    private String code;
    private String type;
    /**
     * The sort position is stored as given; the class does not reorder specValues by it.
     */
    private int position;
    private List<SpecValue> specValues;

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

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<SpecValue> getSpecValues() {
        return specValues;
    }

    public void setSpecValues(List<SpecValue> specValues) {
        this.specValues = specValues;
    }
}
