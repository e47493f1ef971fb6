/*
 * A Serializable bean for one article: its id, author, source, title, three separate URLs and
 * release time. It only stores what its setters are given; nothing checks or derives a value.
 */
package cn.jalmetia.yilian.app.templatetab.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 文章model
 */
public class ArticleModel implements Serializable {
    private long id;
    private String author;
    private String detailUrl;
    /**
     * Spelled orginalUrl in the field and both accessors, so they pair up as one property.
     */
    private String orginalUrl;
    private String source;
    private String title;
    private String shareUrl;
    /**
     * Null until set. The getter returns this same Date object, so changing the returned date
     * changes the model.
     */
    private Date releasedAt;

    public ArticleModel() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getOrginalUrl() {
        return orginalUrl;
    }

    public void setOrginalUrl(String orginalUrl) {
        this.orginalUrl = orginalUrl;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public Date getReleasedAt() {
        return releasedAt;
    }

    public void setReleasedAt(Date releasedAt) {
        this.releasedAt = releasedAt;
    }
}
