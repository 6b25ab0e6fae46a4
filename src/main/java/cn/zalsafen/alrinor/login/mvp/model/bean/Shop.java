/*
 * Carries a store between screens. WorkFragment builds one from stored BasicInfo or reads one from
 * ShopListActivity's result and passes it to presenter.selectStore. PyAdapter lists stores by
 * lsname.
 */
package cn.zalsafen.alrinor.login.mvp.model.bean;

import java.io.Serializable;

/**
 * 门店；经 Intent 传回，故可序列化
 */
public class Shop implements Serializable {

    private String lsid;
    private String lsname;
    private String slsid;
    private String stype;

    public String getLsid() {
        return lsid;
    }

    public void setLsid(String lsid) {
        this.lsid = lsid;
    }

    public String getLsname() {
        return lsname;
    }

    public void setLsname(String lsname) {
        this.lsname = lsname;
    }

    public String getSlsid() {
        return slsid;
    }

    public void setSlsid(String slsid) {
        this.slsid = slsid;
    }

    public String getStype() {
        return stype;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }
}
