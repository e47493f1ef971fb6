/*
 * Holds a news category's id, code and name, filled through deserialization.
 */
package cn.jalmetia.yilian.core.data.entity;

/**
 * A news category, also used as the tag of a news item (news/categories).
 */
public class CategoryEntity {
    private long id;
    private String code;
    private String name;

    public long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
