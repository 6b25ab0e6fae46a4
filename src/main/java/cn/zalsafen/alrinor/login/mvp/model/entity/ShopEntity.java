/*
 * Holds four strings, lsid, lsname, slsid and stype, behind plain getters and setters. ShopMapper
 * copies all four to and from Shop, and nothing here checks or converts them, so null values are
 * stored as given.
 */
package cn.zalsafen.alrinor.login.mvp.model.entity;

public class ShopEntity {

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

    public String getStype() {
        return stype;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    public String getSlsid() {
        return slsid;
    }

    public void setSlsid(String slsid) {
        this.slsid = slsid;
    }

}
