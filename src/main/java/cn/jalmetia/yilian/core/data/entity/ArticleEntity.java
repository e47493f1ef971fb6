/*
 * Holds a news article from the server, with fields filled through deserialization and no setters.
 */
package cn.jalmetia.yilian.core.data.entity;

import java.util.Date;

/**
 * A news article (news/articles/show).
 */
public class ArticleEntity {
    private long id;
    private String author;
    private String detailUrl;
    /**
     * Three links are kept separately: the detail, original and share URLs.
     */
    private String orginalUrl;
    private String source;
    private String title;
    private String shareUrl;
    private Date releasedAt;

    public long getId() {
        return id;
    }

    public String getAuthor() {
        return author;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getOrginalUrl() {
        return orginalUrl;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public Date getReleasedAt() {
        return releasedAt;
    }
}
