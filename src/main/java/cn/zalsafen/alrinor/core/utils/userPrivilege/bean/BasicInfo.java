/*
 * Plain holder for the shop id and name, user id, token, head-shop id, shop type and user name,
 * with one getter and one setter per field. The seven fields have the same names and types as
 * seven fields of LoginInfo. Nothing is checked, so any field stays null until it is set.
 */
package cn.zalsafen.alrinor.core.utils.userPrivilege.bean;

/**
 * The signed-in user and the shop in use, stored as JSON under "basic_info".
 */
public class BasicInfo {

    // 门店id
    private String lsid;
    // 门店名称
    private String lsname;
    // 用户id
    private String suid;
    /**
     * Stored as given. No setter here trims or validates, so an empty token is kept exactly like a
     * real one.
     */
    private String token;
    // 所属总店id
    private String slsid;
    // 门店类型
    private String stype;
    // 用户姓名
    private String rname;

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

    public String getSuid() {
        return suid;
    }

    public void setSuid(String suid) {
        this.suid = suid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }
}
