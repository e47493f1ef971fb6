/*
 * Carries the text content and the URL of a page or link module; either may be null.
 */
package cn.jalmetia.yilian.core.data.entity;

/**
 * Content of a page or link module (modules/page, modules/link).
 */
public class PageEntity {
    private String content;
    private String url;

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
