/*
 * Holds one dated status text of a shipment; statusTime stays null when the server sends no time.
 */
package cn.jalmetia.yilian.core.data.entity;

import java.util.Date;

/**
 * One step of a delivery trace.
 */
public class LogisticsTraceEntity {
    private String statusDesc;
    private Date statusTime;

    public String getStatusDesc() {
        return statusDesc;
    }

    public Date getStatusTime() {
        return statusTime;
    }
}
