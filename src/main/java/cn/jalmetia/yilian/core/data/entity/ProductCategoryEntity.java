/*
 * Holds a category row with its parent id, code and sort position.
 */
package cn.jalmetia.yilian.core.data.entity;

/**
 * The category a product belongs to.
 */
public class ProductCategoryEntity {
    private long id;
    /**
     * Read from "parent_id" under RestClient's naming, and 0 when absent.
     */
    private long parentId;
    private String name;
    private String code;
    private int position;

    public long getId() {
        return id;
    }

    public long getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public int getPosition() {
        return position;
    }
}
