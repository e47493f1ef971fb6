/*
 * Holds the newest released version as Gson reads it, with its numeric code, display name, notes
 * and download link.
 */
package cn.jalmetia.yilian.core.data.entity;

import java.util.Date;

/**
 * The latest released app version (system/version).
 */
public class VersionEntity {
    private long id;
    /**
     * Read from "version_code", and 0 when absent.
     */
    private int versionCode;
    private String versionName;
    private String desc;
    private String downloadUrl;
    /**
     * All three dates stay null when absent.
     */
    private Date createdAt;
    private Date updatedAt;
    private Date releasedAt;

    public long getId() {
        return id;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDesc() {
        return desc;
    }

    public String getDownloadUrl() {
        return downloadUrl;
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
}
