/*
 * Holds a page's content text and a url as two independent strings. Either may be null if never
 * set, and nothing here prefers one over the other.
 */
package cn.jalmetia.yilian.core.domain.model;

import java.io.Serializable;

/**
 * Content of a page or link module.
 */
public class Page implements Serializable {
    private String content;
    private String url;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
