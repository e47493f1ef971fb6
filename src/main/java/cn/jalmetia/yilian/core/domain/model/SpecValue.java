/*
 * Holds one value of a spec: an id, a name, a code and an image string. Only id and name can be
 * read back through getters; code and image are set and held in their fields.
 */
package cn.jalmetia.yilian.core.domain.model;

import java.io.Serializable;

/**
 * A value of a product spec.
 */
public class SpecValue implements Serializable {
    private long id;
    private String name;
    private String code;
    private String image;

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

    public void setImage(String image) {
        this.image = image;
    }
}
