/*
 * Holds one news list item as Gson reads it, with the tag and the category parsed into nested
 * CategoryEntity objects.
 */
package cn.jalmetia.yilian.core.data.entity;

import java.util.Date;

/**
 * An item of the news list (news/list), with its category and tag.
 */
public class NewsEntity {
    private long id;
    private String title;
    /**
     * desc is read from the key "desc"; the naming policy changes only multi-word names.
     */
    private String desc;
    private String thumbnail;
    private String type;
    /**
     * Dates follow RestClient's date format, and an absent date stays null.
     */
    private Date createdAt;
    private Date updatedAt;
    private Date releasedAt;
    /**
     * Null when the server omits it; CategoryEntityDataMapper turns a null entity into a null
     * Category.
     */
    private CategoryEntity tag;
    private CategoryEntity category;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getType() {
        return type;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public Date getReleasedAt() {
        return releasedAt;
    }

    public CategoryEntity getTag() {
        return tag;
    }

    public CategoryEntity getCategory() {
        return category;
    }
}
