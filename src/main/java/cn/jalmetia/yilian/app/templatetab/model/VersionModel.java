/*
 * Serializable app version record: timestamps, description, download URL, a display name and a
 * numeric code, with plain accessors only.
 */
package cn.jalmetia.yilian.app.templatetab.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 版本model
 */
public class VersionModel implements Serializable {
    private long id;
    private Date createdAt;
    private Date releasedAt;
    private Date updatedAt;
    /**
     * Free text for the version's description; no length or format is checked here.
     */
    private String desc;
    private String downloadUrl;
    private String versionName;
    /**
     * Primitive int, so an unset code reads as 0. Unlike versionName it can be ordered with a
     * plain numeric comparison.
     */
    private int versionCode;

    public VersionModel() {
    }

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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
