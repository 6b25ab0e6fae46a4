/*
 * greenDAO entity for a supply-chain login. It holds the store ids and name, user id and name, the
 * session token, a permission code, two int permission values and the store type. The Long key is
 * autoincrement, so a new account is built with a null id and gets one from the database on
 * insert. The getters and setters map one-to-one to the table columns.
 */
package com.alrinor.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 供应链登录帐号，本地只保存一条
 */
@Entity
public class SCMAccount {
    /**
     * A null id on insert lets SQLite assign the next row id, which greenDAO writes back into the
     * entity.
     */
    @Id(autoincrement = true)
    private Long id;
    private String lsid;//门店id
    private String lsname;//门店名称
    private String suid;//用户id
    /**
     * Held as a plain string column and returned unchanged by getToken.
     */
    private String token;
    private String fcode;//权限码
    /**
     * Permission flags are plain ints. Their allowed values are not defined in this class.
     */
    private int callSlip;//调拨单权限
    private int entryGodown;//入库单权限
    /**
     * The parent store's id sits beside lsid, so a branch store carries both its own id and its
     * head store's id.
     */
    private String slsid;//所属总店id
    private String stype;//门店类型
    private String rname;//用户姓名

    public SCMAccount() {
    }

    public SCMAccount(Long id, String lsid, String lsname, String suid, String token, String fcode, int callSlip, int entryGodown, String slsid, String stype, String rname) {
        this.id = id;
        this.lsid = lsid;
        this.lsname = lsname;
        this.suid = suid;
        this.token = token;
        this.fcode = fcode;
        this.callSlip = callSlip;
        this.entryGodown = entryGodown;
        this.slsid = slsid;
        this.stype = stype;
        this.rname = rname;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLsid() {
        return this.lsid;
    }

    public void setLsid(String lsid) {
        this.lsid = lsid;
    }

    public String getLsname() {
        return this.lsname;
    }

    public void setLsname(String lsname) {
        this.lsname = lsname;
    }

    public String getSuid() {
        return this.suid;
    }

    public void setSuid(String suid) {
        this.suid = suid;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getFcode() {
        return this.fcode;
    }

    public void setFcode(String fcode) {
        this.fcode = fcode;
    }

    public int getCallSlip() {
        return this.callSlip;
    }

    public void setCallSlip(int callSlip) {
        this.callSlip = callSlip;
    }

    public int getEntryGodown() {
        return this.entryGodown;
    }

    public void setEntryGodown(int entryGodown) {
        this.entryGodown = entryGodown;
    }

    public String getSlsid() {
        return this.slsid;
    }

    public void setSlsid(String slsid) {
        this.slsid = slsid;
    }

    public String getStype() {
        return this.stype;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    public String getRname() {
        return this.rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }
}
