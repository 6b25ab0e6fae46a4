/*
 * A flat, serializable list row with every business value held as a String. It also implements
 * MultiItemEntity from BaseRecyclerViewAdapterHelper, whose multi-type adapters call getItemType
 * to pick each row's layout. Besides the empty constructor, one constructor fills only totalNumber
 * and leaves every other String null. Accessors are plain get and set, with no validation or
 * derived values.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so field changes alter the derived one and break reading of
 * earlier serialized instances.
 */
public class CheckPointListBean implements Serializable,MultiItemEntity {


    private String assist_code;     //收货辅助单位  备用
    private String iname;           //实收操作人
    private String itime;           //实收操作时间
    private String cname;           //验货操作人
    private String ctime;           //验货操作时间
    private String oname;           //要货操作人
    /**
     * ouid and oname are separate fields; setting one does not fill the other.
     */
    private String ouid;           //要货操作人
    private String uttypename;      //单位类型
    private String pcid;            //单据id
    private String code;            //单据编号
    private String depotname;       //仓库名称
    private String totalmoney;      //计划总价格
    private String atime;           //预期到货时间
    private String status;          //单据状态
    private String codedate;        //要货时间
    private String ldid;            //仓库id
    private String lcpid;
    private String ldname;
    private String __sn__;
    private String aname;
    private String ldtname;
    private String ldtid;
    private String type;
    private String depotusetime;
    private String typename;
    private String cuid;
    private String auid;  //操作人
    private String mode;
    private String comment;
    private String iuid;            //验货人id


    /**
     * Declaring the totalNumber constructor removes Java's implicit no-argument one, so this empty
     * constructor keeps plain instantiation possible.
     */
    public CheckPointListBean() {
    }

    /**
     * Field initializers run before this body, so new CheckPointListBean("5") ends with
     * totalNumber "5", itemType 0 and every other field null.
     */
    public CheckPointListBean(String totalNumber) {
        this.totalNumber = totalNumber;
    }


    public String getAssist_code() {
        return assist_code;
    }

    public void setAssist_code(String assist_code) {
        this.assist_code = assist_code;
    }

    public String getLcpid() {
        return lcpid;
    }

    public void setLcpid(String lcpid) {
        this.lcpid = lcpid;
    }

    public String getLdtid() {
        return ldtid;
    }

    public void setLdtid(String ldtid) {
        this.ldtid = ldtid;
    }

    public String getOuid() {
        return ouid;
    }

    public void setOuid(String ouid) {
        this.ouid = ouid;
    }

    /**
     * Returned as stored text, so summing several rows' totalmoney needs each one parsed first.
     */
    public String getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(String totalmoney) {
        this.totalmoney = totalmoney;
    }

    public String getLdname() {
        return ldname;
    }

    public void setLdname(String ldname) {
        this.ldname = ldname;
    }

    public String getPrectime() {
        return prectime;
    }

    public void setPrectime(String prectime) {
        this.prectime = prectime;
    }

    /**
     * Declared after its accessors; a field's position in the class body does not affect them.
     */
    private String prectime;

    public String get__sn__() {
        return __sn__;
    }

    public void set__sn__(String __sn__) {
        this.__sn__ = __sn__;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getOname() {
        return oname;
    }

    public void setOname(String oname) {
        this.oname = oname;
    }

    public String getIname() {
        return iname;
    }

    public void setIname(String iname) {
        this.iname = iname;
    }

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    /**
     * The value must be one the adapter has registered a layout for, and it is 0 if setItemType is
     * never called.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Initialized to 0 even though declared below the constructors, because instance initializers
     * run before every constructor body.
     */
    private int itemType = 0;
    /**
     * The only field set by the one-argument constructor; it is null after the empty constructor.
     */
    private String totalNumber;


    public String getLdtname() {
        return ldtname;
    }

    public void setLdtname(String ldtname) {
        this.ldtname = ldtname;
    }

    public String getPcid() {
        return pcid;
    }

    public void setPcid(String pcid) {
        this.pcid = pcid;
    }

    public String getLdid() {
        return ldid;
    }

    public void setLdid(String ldid) {
        this.ldid = ldid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Raw status text; this class defines no set of valid values.
     */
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

    /**
     * ctime, itime, atime, codedate and the other time fields are stored as text; string order
     * matches time order only when all share one zero-padded format.
     */
    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getUnittype() {
        return unittype;
    }

    public void setUnittype(String unittype) {
        this.unittype = unittype;
    }

    /**
     * unittype and uttypename are independent, so setting this id does not update uttypename.
     */
    private String unittype;        //单位类型id


    public String getAuid() {
        return auid;
    }

    public void setAuid(String auid) {
        this.auid = auid;
    }

    public String getAtime() {
        return atime;
    }

    public void setAtime(String atime) {
        this.atime = atime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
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


    public String getDepotusetime() {
        return depotusetime;
    }

    public void setDepotusetime(String depotusetime) {
        this.depotusetime = depotusetime;
    }


    public String getDepotname() {
        return depotname;
    }

    public void setDepotname(String depotname) {
        this.depotname = depotname;
    }

    public String getCodedate() {
        return codedate;
    }

    public void setCodedate(String codedate) {
        this.codedate = codedate;
    }

    public String getUttypename() {
        return uttypename;
    }

    public void setUttypename(String uttypename) {
        this.uttypename = uttypename;
    }

    /**
     * typename is not derived from type; both are stored as given.
     */
    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    /**
     * Returns null unless set by the one-argument constructor or setTotalNumber.
     */
    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }
}
