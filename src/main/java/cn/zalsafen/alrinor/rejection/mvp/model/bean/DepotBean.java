/*
 * Mutable holder for one depot's attributes, all kept as strings: the codes bpdefault,
 * classification, depotattr, depottype and iftax, plus ldid, ldname and uid. Every getter returns
 * the field as stored, and every setter overwrites it with no parsing or checks, so numeric codes
 * stay text and an unset field reads as null. It has the same eight fields as DepotEntity, so
 * values can be copied between the two by pairing accessors of the same name.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.bean;

public class DepotBean {


    /**
     * bpdefault : 0
     * classification : 1
     * depotattr : 0
     * depottype : 0
     * iftax : 1
     */

    private String bpdefault;
    private String classification;
    private String depotattr;
    private String depottype;
    private String iftax;
    /**
     * Neither ldid nor uid is checked for being set, so any code that needs one of these ids must
     * handle null.
     */
    private String ldid;
    private String ldname;
    private String uid;

    public String getBpdefault() {
        return bpdefault;
    }

    public void setBpdefault(String bpdefault) {
        this.bpdefault = bpdefault;
    }

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public String getDepotattr() {
        return depotattr;
    }

    public void setDepotattr(String depotattr) {
        this.depotattr = depotattr;
    }

    public String getDepottype() {
        return depottype;
    }

    public void setDepottype(String depottype) {
        this.depottype = depottype;
    }

    public String getIftax() {
        return iftax;
    }

    public void setIftax(String iftax) {
        this.iftax = iftax;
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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
