/*
 * Holds a category node's id, name, code, parent id and sort position as plain fields. parentId is
 * a long, matching id, so a child refers to its parent by that parent's id value.
 */
package cn.jalmetia.yilian.core.domain.model;

import java.io.Serializable;

/**
 * The category of a product.
 */
public class ProductCategory implements Serializable {
    private long id;
    private String name;
    private String code;
    private long parentId;
    private int position;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
