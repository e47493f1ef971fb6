/*
 * A Serializable bean for one shipment: its code, company name, a status string and a list of
 * LogisticsTraceModel entries.
 */
package cn.jalmetia.yilian.app.templatetab.model;

import java.io.Serializable;
import java.util.List;

/**
 * 物流model
 */
public class LogisticsModel implements Serializable {
    private long id;
    private String code;
    private String companyName;
    private String status;
    /**
     * Null until set. The getter returns the stored list itself, so changes through it change this
     * model, and the order is whatever the setter was given.
     */
    private List<LogisticsTraceModel> traceList;

    public LogisticsModel() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<LogisticsTraceModel> getTraceList() {
        return traceList;
    }

    public void setTraceList(List<LogisticsTraceModel> traceList) {
        this.traceList = traceList;
    }
}
