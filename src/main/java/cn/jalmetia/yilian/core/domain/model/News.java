/*
 * Carries one list entry: three timestamps, display text and a thumbnail, two Category references
 * and an optional Article. All are plain fields set and read through accessors. The Category and
 * Article objects are held by reference, not copied.
 */
package cn.jalmetia.yilian.core.domain.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A news, supply or demand item of a list.
 */
public class News implements Serializable {
    private long id;
    /**
     * The three Date fields are independent. The class keeps no ordering between them, so a rule
     * such as released after created must be kept by whoever fills the object.
     */
    private Date createdAt;
    private Date releasedAt;
    private Date updatedAt;
    private String desc;
    private String thumbnail;
    private String title;
    private String type;
    /**
     * tag and category share the Category type but are separate fields, and setting one never
     * touches the other.
     */
    private Category tag;
    private Category category;
    /**
     * Null unless set. The getter returns the held Article itself, so edits made through it change
     * this entry.
     */
    private Article article;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getReleasedAt() {
        return releasedAt;
    }

    public void setReleasedAt(Date releasedAt) {
        this.releasedAt = releasedAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Category getTag() {
        return tag;
    }

    public void setTag(Category tag) {
        this.tag = tag;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public Article getArticle() {
        return article;
    }

    public void setArticle(Article article) {
        this.article = article;
    }
}
