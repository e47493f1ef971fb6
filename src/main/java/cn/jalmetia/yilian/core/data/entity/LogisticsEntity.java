/*
 * Holds the carrier code, carrier name and status of a shipment, plus its trace steps in the order
 * they were sent.
 */
package cn.jalmetia.yilian.core.data.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The delivery trace of an order (logistics/trace).
 */
public class LogisticsEntity {
    private long id;
    private String code;
    private String companyName;
    private String status;
    /**
     * Starts as an empty list, so a response without the key gives an empty list rather than null;
     * an explicit null in the JSON still leaves null.
     */
    private List<LogisticsTraceEntity> traceList = new ArrayList<>();

    public long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getStatus() {
        return status;
    }

    public List<LogisticsTraceEntity> getTraceList() {
        return traceList;
    }
}
