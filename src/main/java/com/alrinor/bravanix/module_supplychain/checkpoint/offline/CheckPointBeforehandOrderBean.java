/*
 * Room entity holding one pre-checkpoint order header for offline counting, one row per pcid in a
 * table named after the class. Every column is a String, so codes such as mode, status, unittype
 * and type are stored as text. All columns except pcid may be null. Room reads and writes the
 * private fields through the getter and setter pairs below.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.offline;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 离线的预盘点单，按 pcid 存储
 */
@Entity
public class CheckPointBeforehandOrderBean {

    @PrimaryKey
    @NonNull
    private String pcid;   //预盘点单id
    /**
     * Column names come from field names, so renaming any field here changes the table schema and
     * needs a Room migration or a rebuilt database.
     */
    private String code;   //单号
    private String mode;   //盘点模式
    private String depotusetime;   //耗料时间
    private String ldid;   //仓库id
    private String depotname;   //仓库名
    private String status;   //单据状态
    private String statustext;
    private String cuid;
    private String ctime;   //创建时间
    private String cname;   //创建人
    private String unittype;   //单位类型
    private String uttypename;
    private String type;   //单据类型
    private String typename;
    private String comment;   //备注
    private String codedate;

    /**
     * Room pairs each getter and setter with its field by name; removing or renaming one half
     * makes the annotation processor reject the entity.
     */
    public String getPcid() {
        return pcid;
    }

    public void setPcid(@NonNull String pcid) {
        this.pcid = pcid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getDepotusetime() {
        return depotusetime;
    }

    public void setDepotusetime(String depotusetime) {
        this.depotusetime = depotusetime;
    }

    public String getLdid() {
        return ldid;
    }

    public void setLdid(String ldid) {
        this.ldid = ldid;
    }

    public String getDepotname() {
        return depotname;
    }

    public void setDepotname(String depotname) {
        this.depotname = depotname;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatustext() {
        return statustext;
    }

    public void setStatustext(String statustext) {
        this.statustext = statustext;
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

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCodedate() {
        return codedate;
    }

    public void setCodedate(String codedate) {
        this.codedate = codedate;
    }
}
