/*
 * Holds one spec of a product with its values nested, so a spec and its options are read in one
 * parse.
 */
package cn.jalmetia.yilian.core.data.entity;

import java.util.List;

/**
 * A product spec such as colour or size, with its values (products/specs).
 */
public class SpecEntity {
    private long id;
    private String name;
    private String code;
    private String type;
    /**
     * position reads 0 when absent.
     */
    private int position;
    /**
     * Read from "spec_values"; null when the key is absent.
     */
    private List<SpecValueEntity> specValues;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public List<SpecValueEntity> getSpecValues() {
        return specValues;
    }
}
