/*
 * A Serializable bean for one trace entry of a LogisticsModel: a status text and its time, both
 * null until set.
 */
package cn.jalmetia.yilian.app.templatetab.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 物流跟踪记录model
 */
public class LogisticsTraceModel implements Serializable {
    private String statusDesc;
    /**
     * The getter returns the stored Date itself.
     */
    private Date statusTime;

    public LogisticsTraceModel() {
    }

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
