/*
 * Holds one delivery change order as a list entry. It is a flat set of String fields with plain
 * getters and setters, plus an item type that lets a multi-type adapter pick its row layout. The
 * copyName hook feeds the order code into the name inherited from PinyinBean. Because every data
 * field is a String, numeric or time values stay as text and callers must parse them themselves.
 */
package com.alrinor.bravanix.module.changedelivery.bean;

import com.alrinor.bravanix.module_supplychain.call_slip.bean.PinyinBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class DeliveryChangeOrder extends PinyinBean implements MultiItemEntity, Serializable {
    /**
     * Field names are kept exactly as they stand. Each field has a matching getter and setter
     * below, which do no validation or conversion.
     */
    private String lacid;
    private String lagid;
    private String slsid;
    private String slname;
    private String slsname;
    private String alsid;
    private String alname;
    /**
     * Besides its own accessors, this value is copied into the inherited name by copyName.
     */
    private String code;
    private String status;
    /**
     * Kept in snake case, and its accessors getIs_force_defaultlsid and setIs_force_defaultlsid
     * sit near the end of the class.
     */
    private String is_force_defaultlsid;
    private String cuid;
    private String aitotal;
    private String cname;
    private String atime;
    private String auid;
    private String aname;
    private String ctime;
    private String ouid;
    private String oname;
    private String comment;
    private String type;
    private String iuid;
    private String iname;
    private String itime;
    private String lrsid;
    private String tldtid;
    private String dtname;
    private String arriveddate;
    private String arrivetime;
    private String arriveddatetime;
    private String breturn;
    private String alsname;
    private String oldctime;
    private String goodnum;
    private String amountnum;
    private String itemldid;
    /**
     * Its accessors are named get__sn__ and set__sn__, keeping both underscore pairs.
     */
    private String __sn__;
    private String cusername;
    private String ldtname;
    private String statusname;

    /**
     * Returns the layout key that the multi-item adapter reads. It stays 0 until setItemType is
     * called, since an int field defaults to zero.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Declared after its accessors and tied to no data field, so a value other than 0 comes only
     * from setItemType.
     */
    private int itemType;

    public String getLacid() {
        return lacid;
    }

    public void setLacid(String lacid) {
        this.lacid = lacid;
    }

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

    public String getSlsname() {
        return slsname;
    }

    public void setSlsname(String slsname) {
        this.slsname = slsname;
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

    public String getIuid() {
        return iuid;
    }

    public void setIuid(String iuid) {
        this.iuid = iuid;
    }

    public String getIname() {
        return iname;
    }

    public void setIname(String iname) {
        this.iname = iname;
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

    public String getOldctime() {
        return oldctime;
    }

    public void setOldctime(String oldctime) {
        this.oldctime = oldctime;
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

    public String getCusername() {
        return cusername;
    }

    public void setCusername(String cusername) {
        this.cusername = cusername;
    }

    public String get__sn__() {
        return __sn__;
    }

    public void set__sn__(String __sn__) {
        this.__sn__ = __sn__;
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

    public void setIs_force_defaultlsid(String is_force_defaultlsid) {
        this.is_force_defaultlsid = is_force_defaultlsid;
    }

    /**
     * Overrides the PinyinBean hook by passing the order code to setName, so the inherited name
     * equals code. A null code passes null through.
     */
    @Override
    public void copyName() {
        setName(code);
    }
}
