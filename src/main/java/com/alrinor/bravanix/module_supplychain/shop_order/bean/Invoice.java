/*
 * Carries one distribution invoice record as plain String fields with paired getters and setters,
 * so it can be filled from a response or passed between components through Java serialization.
 * Every value, including amounts, ids and times, stays a String in whatever format the source
 * supplied. The only behavior is canMerge, which decides whether two invoices belong together by
 * comparing arriveddatetime and slsid. The serial version ID is computed from the class shape, so
 * adding, removing or renaming a field changes it and stops older serialized instances from
 * loading.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.bean;

import java.io.Serializable;

/**
 *
 * 配货bean
 */
public class Invoice implements Serializable{


    /**
     * aitotal : 27.00
     * atime : 2018-07-03 10:21:01
     * auid : 495
     * aname : 实施员
     * ctime : 2018-06-08 11:20:13
     * ouid : 0
     * oname : 0
     * comment : 哈哈
     * type : 8
     * plagid : 5
     * iuid : 101
     * itime : 2018-07-02 15:51:23
     * lrsid : 104
     * tldtid : 457
     * dtname : 配货单
     * arriveddate : 2018-07-03
     * arrivetime : 05:30
     * breturn : 1
     */

    private String aitotal;
    /**
     * cname is absent from the sample listing above; like every field here it stays null until its
     * setter is called.
     */
    private String cname;
    private String atime;
    private String auid;
    private String aname;
    private String ctime;
    private String ouid;
    private String oname;
    private String comment;
    private String type;
    private String plagid;
    private String iuid;
    private String itime;
    private String lrsid;
    private String tldtid;
    private String dtname;
    /**
     * arriveddate, arrivetime and arriveddatetime are independent fields; setting the first two
     * never updates arriveddatetime, which is the one canMerge compares, so callers must fill it
     * separately.
     */
    private String arriveddate;
    private String arrivetime;
    private String breturn;
    /**
     * alsname, alsid and alname are separate fields; setting one never changes the others.
     */
    private String alsname;

    private String changelog;
    /**
     * goodnum, amountnum and aitotal are text, so sums or comparisons need parsing first; a sample
     * value such as "27.00" keeps its two decimals, and "27.00" does not equal "27" under String
     * comparison.
     */
    private String goodnum;
    private String amountnum;

    private String itemldid;

    private  String cuid;

    //alsname
    private String alsid;
    private String alname;


    //slsname
    private String slsid;
    private String slname;


    /**
     * lagid is separate from plagid; each has its own accessor pair and nothing here links them.
     */
    private String lagid;

    /**
     * The name keeps its underscores, giving the accessors getIs_force_defaultlsid and
     * setIs_force_defaultlsid; Template declares a field of the same name.
     */
    private String is_force_defaultlsid;

    /**
     * abnormalDate is camelCase while the other fields are lower case; its accessors are
     * getAbnormalDate and setAbnormalDate.
     */
    private String abnormalDate;

    private String arriveddatetime;

    public String getLagid() {
        return lagid;
    }

    public void setLagid(String lagid) {
        this.lagid = lagid;
    }

    public String getSlsid() {
        return slsid;
    }

    public void setSlsid(String slsid) {
        this.slsid = slsid;
    }

    public String getSlname() {
        return slname;
    }

    public void setSlname(String slname) {
        this.slname = slname;
    }

    public String getAlsid() {
        return alsid;
    }

    public void setAlsid(String alsid) {
        this.alsid = alsid;
    }

    public String getAlname() {
        return alname;
    }

    public void setAlname(String alname) {
        this.alname = alname;
    }

    /**
     * code, status and validdate are declared further down, after their sample listing; field
     * order in Java has no effect on these accessors.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getValiddate() {
        return validdate;
    }

    public void setValiddate(String validdate) {
        this.validdate = validdate;
    }

    /**
     * code : bh0001
     * status : 待处理
     * validdate : 2018-10-10 00:00:00
     */


    private String code;
    private String status;
    private String validdate;

    public String getCuid() {
        return cuid;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }

    public String getAitotal() {
        return aitotal;
    }

    public void setAitotal(String aitotal) {
        this.aitotal = aitotal;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getAtime() {
        return atime;
    }

    public void setAtime(String atime) {
        this.atime = atime;
    }

    public String getAuid() {
        return auid;
    }

    public void setAuid(String auid) {
        this.auid = auid;
    }

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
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

    public String getOname() {
        return oname;
    }

    public void setOname(String oname) {
        this.oname = oname;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPlagid() {
        return plagid;
    }

    public void setPlagid(String plagid) {
        this.plagid = plagid;
    }

    public String getIuid() {
        return iuid;
    }

    public void setIuid(String iuid) {
        this.iuid = iuid;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public String getLrsid() {
        return lrsid;
    }

    public void setLrsid(String lrsid) {
        this.lrsid = lrsid;
    }

    public String getTldtid() {
        return tldtid;
    }

    public void setTldtid(String tldtid) {
        this.tldtid = tldtid;
    }

    public String getDtname() {
        return dtname;
    }

    public void setDtname(String dtname) {
        this.dtname = dtname;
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

    public String getArriveddatetime() {
        return arriveddatetime;
    }

    public void setArriveddatetime(String arriveddatetime) {
        this.arriveddatetime = arriveddatetime;
    }

    public String getBreturn() {
        return breturn;
    }

    public void setBreturn(String breturn) {
        this.breturn = breturn;
    }

    public String getAlsname() {
        return alsname;
    }

    public void setAlsname(String alsname) {
        this.alsname = alsname;
    }

    public String getChangelog() {
        return changelog;
    }

    public void setChangelog(String changelog) {
        this.changelog = changelog;
    }

    public String getGoodnum() {
        return goodnum;
    }

    public void setGoodnum(String goodnum) {
        this.goodnum = goodnum;
    }

    public String getAmountnum() {
        return amountnum;
    }

    public void setAmountnum(String amountnum) {
        this.amountnum = amountnum;
    }

    public String getItemldid() {
        return itemldid;
    }

    public void setItemldid(String itemldid) {
        this.itemldid = itemldid;
    }

    //申请人和确认人

    private String cusername;

    private String ousername;

    public String getCusername() {
        return cusername;
    }

    public void setCusername(String cusername) {
        this.cusername = cusername;
    }

    public String getOusername() {
        return ousername;
    }

    public void setOusername(String ousername) {
        this.ousername = ousername;
    }


    //原因
    private String reasonname;

    public String getReasonname() {
        return reasonname;
    }

    public void setReasonname(String reasonname) {
        this.reasonname = reasonname;
    }


    public String getAbnormalDate() {
        return abnormalDate;
    }

    public void setAbnormalDate(String abnormalDate) {
        this.abnormalDate = abnormalDate;
    }

    /**
     * The accessors keep the double underscores as get__sn__ and set__sn__.
     */
    private String __sn__;

    //商品名称
    private String iname;
    //配送中心
    private String slsname;
    //配送模版
    private String ldtname;
    //状态
    private String statusname;



    public String get__sn__() {
        return __sn__;
    }

    public void set__sn__(String __sn__) {
        this.__sn__ = __sn__;
    }

    public String getIname() {
        return iname;
    }

    public void setIname(String iname) {
        this.iname = iname;
    }

    public String getSlsname() {
        return slsname;
    }

    public void setSlsname(String slsname) {
        this.slsname = slsname;
    }

    public String getLdtname() {
        return ldtname;
    }

    public void setLdtname(String ldtname) {
        this.ldtname = ldtname;
    }

    public String getStatusname() {
        return statusname;
    }

    public void setStatusname(String statusname) {
        this.statusname = statusname;
    }

    public String getIs_force_defaultlsid() {
        return is_force_defaultlsid;
    }

    public void setBshowmerge(String bshowmerge) {
        this.bshowmerge = bshowmerge;
    }

    public String getBshowmerge() {
        return bshowmerge;
    }

    /**
     * bshowmerge is declared after its accessors and, like the other fields, is null until set.
     */
    private String bshowmerge;

    public void setIs_force_defaultlsid(String is_force_defaultlsid) {
        this.is_force_defaultlsid = is_force_defaultlsid;
    }

    /**
     * Returns true only when this invoice and the given one have equal arriveddatetime and equal
     * slsid; every other field is ignored. Both checks call equals on this object's own fields, so
     * both must be set on the receiver and the argument must be non-null, while a null value on
     * the argument's side just compares unequal. With matching arrival values, slsid "5" and "5"
     * can merge, but "5" and "6", or "5" and "05", cannot, since comparison is exact text.
     */
    public boolean canMerge(Invoice information){

        // The arrival check runs first, so a mismatch there returns false without comparing slsid.
        if(!arriveddatetime.equals(information.getArriveddatetime())){
            return false;
        }

        if(!slsid.equals(information.getSlsid())){
            return false;
        }

        // Reached only when both fields matched.
        return true;

    }
}
