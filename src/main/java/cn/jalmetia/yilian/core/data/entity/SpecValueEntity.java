/*
 * Holds one spec value with its code and an optional image; every field but id is null when its
 * key is absent.
 */
package cn.jalmetia.yilian.core.data.entity;

/**
 * One value of a product spec.
 */
public class SpecValueEntity {
    private long id;
    private String name;
    private String code;
    private String image;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getImage() {
        return image;
    }
}
