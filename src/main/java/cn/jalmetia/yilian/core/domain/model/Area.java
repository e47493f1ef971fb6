/*
 * Serializable holder for an area with an id, a code and a name, filled and read through plain
 * accessors.
 */
package cn.jalmetia.yilian.core.domain.model;

import java.io.Serializable;

/**
 * An area (district) of a city.
 */
public class Area implements Serializable {
    private long id;
    private String code;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
