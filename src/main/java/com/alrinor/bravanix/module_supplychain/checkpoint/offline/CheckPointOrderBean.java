/*
 * Room entity for one stock-count order header, stored in a table named after the class and read
 * by lcpid or status through CheckPointDao. Every column is a private field with a getter and
 * setter pair, which Room uses to read and write it. Counts and money are kept as text, except
 * total, which is an int.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.offline;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * With no tableName given, the table is named CheckPointOrderBean, the name CheckPointDao's SQL
 * uses.
 */
@Entity
public class CheckPointOrderBean {

    @PrimaryKey
    @NonNull
    private String lcpid;   //盘点id
    private String ldtname; //盘点类型
    private String typename;//盘点方式
    private String ouid;    //用户uuid
    /**
     * Stored as text and compared exactly by loadAllCheckPointOrderBeanByStatus.
     */
    private String status;  //盘点单状态
    private String unittype;
    private String ctime;   //盘点时间
    private String oname;   //提交盘点人
    private String cname;
    private String ldid;    //仓库id
    private String depotusetime;//可用时间
    private String cuid;
    /**
     * Kept as an ordinary column named __sn__, mapped through get__sn__ and set__sn__.
     */
    private String __sn__;
    private String ldname;  //仓库名
    private String uttypename;
    private String code;
    private String ldtid;

    private String type;
    private String totalmoney;
    /**
     * An int column, so an unset total reads back as 0, unlike the text counts below that stay
     * null.
     */
    private int total;//总数量
    private String comment;
    /**
     * alreadyCheckTotal and notCheckTotal are text, so any arithmetic on them needs a parse and a
     * null check first.
     */
    private String alreadyCheckTotal; //已盘点
    private String notCheckTotal;   //未盘点

    public String getLcpid() {
        return lcpid;
    }

    /**
     * Changing lcpid changes which row updataCheckPointOrderBean and delete target, since both
     * match on this key.
     */
    public void setLcpid(String lcpid) {
        this.lcpid = lcpid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLdid() {
        return ldid;
    }

    public void setLdid(String ldid) {
        this.ldid = ldid;
    }

    public String getLdname() {
        return ldname;
    }

    public void setLdname(String ldname) {
        this.ldname = ldname;
    }

    public String getLdtid() {
        return ldtid;
    }

    public void setLdtid(String ldtid) {
        this.ldtid = ldtid;
    }

    public String getLdtname() {
        return ldtname;
    }

    public void setLdtname(String ldtname) {
        this.ldtname = ldtname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getUnittype() {
        return unittype;
    }

    public void setUnittype(String unittype) {
        this.unittype = unittype;
    }

    public String getUttypename() {
        return uttypename;
    }

    public void setUttypename(String uttypename) {
        this.uttypename = uttypename;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDepotusetime() {
        return depotusetime;
    }

    public void setDepotusetime(String depotusetime) {
        this.depotusetime = depotusetime;
    }


    public String getCuid() {
        return cuid;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }
    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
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

    public String getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(String totalmoney) {
        this.totalmoney = totalmoney;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Sets only the int column; nothing here keeps it in step with alreadyCheckTotal or
     * notCheckTotal.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    public String getAlreadyCheckTotal() {
        return alreadyCheckTotal;
    }

    public void setAlreadyCheckTotal(String alreadyCheckTotal) {
        this.alreadyCheckTotal = alreadyCheckTotal;
    }

    public String getNotCheckTotal() {
        return notCheckTotal;
    }

    public void setNotCheckTotal(String notCheckTotal) {
        this.notCheckTotal = notCheckTotal;
    }

    /**
     * Because __sn__ is private, Room reads and writes it only through this getter and set__sn__.
     */
    public String get__sn__() {
        return __sn__;
    }

    public void set__sn__(String __sn__) {
        this.__sn__ = __sn__;
    }
}
