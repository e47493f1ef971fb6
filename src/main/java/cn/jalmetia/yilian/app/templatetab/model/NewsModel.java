/*
 * Holds one article listing entry and formats two display strings from it. getShowTime compares
 * releasedAt with the current clock and turns it into a relative age label. getNewsTitle prefixes
 * the title according to whether the type is supply or demand.
 */
package cn.jalmetia.yilian.app.templatetab.model;

import cn.jalmetia.yilian.app.utils.tools.TimeUtil;

import java.io.Serializable;
import java.util.Date;

public class NewsModel implements Serializable{
    private long id; // 文章ID
    private String title; // 标题
    private String type; // 类型，supply 或者 demand
    private String thumbnail; // 缩略图地址

    private CategoryModel tag; // 分类标签
    private ArticleModel articleModel; // 文章实体

    private Date createdAt; // 创建时间
    private Date updatedAt; // 更新时间
    private Date releasedAt; // 发布时间

    public NewsModel() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public CategoryModel getTag() {
        return tag;
    }

    public void setTag(CategoryModel tag) {
        this.tag = tag;
    }

    public ArticleModel getArticleModel() {
        return articleModel;
    }

    public void setArticleModel(ArticleModel articleModel) {
        this.articleModel = articleModel;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Date getReleasedAt() {
        return releasedAt;
    }

    public void setReleasedAt(Date releasedAt) {
        this.releasedAt = releasedAt;
    }

    /**
     * releasedAt must be non-null. The label changes as the clock moves, so it is recomputed on
     * every call.
     */
    public String getShowTime() {
        StringBuffer timeString = new StringBuffer();
        long currentTime = System.currentTimeMillis();
        long atTime = releasedAt.getTime();
        long time = currentTime - atTime;

        // Each unit is the remainder left after the larger ones, e.g. 26 hours elapsed gives days
        // 1, hours 2 and minutes 0.
        long days = time / (1000 * 60 * 60 * 24);
        long hours = (time / (1000 * 60 * 60)) - (days * 24);
        long minutes = (time / (1000 * 60)) - (days * 24 * 60) - (hours * 60);
        long seconds = (time / 1000) - (days * 24 * 60 * 60) - (hours * 60 * 60) - (minutes * 60);

        // The branches run from the largest unit down. More than 3 whole days shows the full
        // timestamp, a day count of 3 and counts of 1 to 2 get day words, then whole hours, then
        // minute buckets. For example, 90 minutes gives days 0 and hours 1 and shows "1小时前", and
        // 45 minutes shows "30分钟前". A release time in the future gives negative values and falls
        // through to "刚刚".
        if (days > 3) {
            timeString.append(TimeUtil.formatTime(releasedAt, "yyyy-MM-dd HH:mm:ss"));
        } else if (days > 2) {
            timeString.append("前天");
        } else if (days > 0) {
            timeString.append("昨天");
        } else if (hours > 0) {
            timeString.append(hours + "小时前");
        } else if (minutes > 30) {
            timeString.append("30分钟前");
        } else if (minutes > 10) {
            timeString.append("10分钟前");
        } else if (minutes > 1) {
            timeString.append("1分钟前");
        } else {
            timeString.append("刚刚");
        }

        return timeString.toString();
    }

    public String getNewsTitle() {
        // Any type other than "supply" or "demand", including null, returns the bare title.
        if ("supply".equals(this.type)) {
            return "【供应】" + title;
        } else if ("demand".equals(this.type)) {
            return "【求购】" + title;
        } else {
            return title;
        }
    }

    /**
     * Returns the stored thumbnail string unchanged, with no size applied here.
     */
    public String thumbnail_100x100() {
        return thumbnail;
    }

}
