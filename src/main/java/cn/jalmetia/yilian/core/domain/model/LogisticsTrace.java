/*
 * Holds one trace step, a status text and the time it was recorded, set and read through plain
 * accessors.
 */
package cn.jalmetia.yilian.core.domain.model;

import java.io.Serializable;
import java.util.Date;

/**
 * One step of a shipment trace.
 */
public class LogisticsTrace implements Serializable {
    private String statusDesc;
    /**
     * The setter keeps the caller's Date reference rather than a copy, so later changes to that
     * Date object show up here too.
     */
    private Date statusTime;

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public Date getStatusTime() {
        return statusTime;
    }

    public void setStatusTime(Date statusTime) {
        this.statusTime = statusTime;
    }
}
