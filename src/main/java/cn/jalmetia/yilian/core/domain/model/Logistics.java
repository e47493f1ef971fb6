/*
 * Serializable holder for a shipment: its id, a code, the carrier company name, a status string
 * and a list of trace entries, each with a plain getter and setter.
 */
package cn.jalmetia.yilian.core.domain.model;

import java.io.Serializable;
import java.util.List;

/**
 * Shipment of an order with its trace.
 */
public class Logistics implements Serializable {
    private long id;
    private String code;
    private String companyName;
    /**
     * status is a String here, not an int code as in CartItem.
     */
    private String status;
    private List<LogisticsTrace> traceList;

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

    /**
     * Returns the stored list itself, or null until setTraceList runs.
     */
    public List<LogisticsTrace> getTraceList() {
        return traceList;
    }

    public void setTraceList(List<LogisticsTrace> traceList) {
        this.traceList = traceList;
    }
}
