/*
 * Holds the row that the delivery form presenter fetches by lagid and passes whole to its view;
 * every field is a String with a getter and setter. Nothing here validates or converts values.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.bean;

/**
 * 门店要货单明细
 */
public class ShowRowBean {

    /**
     * alsid : 16
     * code : 测试
     * cuid : 495
     * ctime : 2018-08-23 12:01:14
     * ouid : 0
     * lrsid : 75
     * tldtd : 458
     * arriveddate : 2018-08-23
     * arrivetime : 10:30
     * total : 1.0000
     */

    private String alsid;
    private String code;
    private String cuid;
    private String ctime;
    private String ouid;
    private String lrsid;
    /**
     * Spelled tldtd here, whereas Invoice and Template use tldtid; the accessors getTldtd and
     * setTldtd follow this spelling.
     */
    private String tldtd;
    private String arriveddate;
    private String arrivetime;
    /**
     * total stays text with the source's precision, as in the sample 1.0000; compare numerically
     * only after parsing, since "1.0000" and "1" differ as Strings.
     */
    private String total;

    public String getAlsid() {
        return alsid;
    }

    public void setAlsid(String alsid) {
        this.alsid = alsid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCuid() {
        return cuid;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getOuid() {
        return ouid;
    }

    public void setOuid(String ouid) {
        this.ouid = ouid;
    }

    public String getLrsid() {
        return lrsid;
    }

    public void setLrsid(String lrsid) {
        this.lrsid = lrsid;
    }

    public String getTldtd() {
        return tldtd;
    }

    public void setTldtd(String tldtd) {
        this.tldtd = tldtd;
    }

    public String getArriveddate() {
        return arriveddate;
    }

    public void setArriveddate(String arriveddate) {
        this.arriveddate = arriveddate;
    }

    public String getArrivetime() {
        return arrivetime;
    }

    public void setArrivetime(String arrivetime) {
        this.arrivetime = arrivetime;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
