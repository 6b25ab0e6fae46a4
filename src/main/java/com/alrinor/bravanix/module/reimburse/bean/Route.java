/*
 * Holds one trip of an application as read back: dates, start and end addresses and travel-mode
 * id.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import java.io.Serializable;

/**
 * 行程：日期为毫秒数的文本
 */
public class Route implements Serializable {
    /**
     * Milliseconds as text, per the class comment; parse to a long before building a date.
     */
    private String beginDate;// 出发日期
    /**
     * Same millisecond text as beginDate; nothing here checks it is not earlier.
     */
    private String endDate;// 到达日期
    private String beginAddress;// 出发地
    private String endAddress;// 目的地
    /**
     * Matches a RouteItemBean routeId to find the mode's name and icon.
     */
    private String routeId;// 出行方式id

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getBeginAddress() {
        return beginAddress;
    }

    public void setBeginAddress(String beginAddress) {
        this.beginAddress = beginAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }
}
