/*
 * Mutable holder for one depot's attributes as strings: the codes bpdefault, classification,
 * depotattr, depottype and iftax, plus ldid, ldname and uid. The accessors read and write the
 * fields as they are, with no parsing or defaults, so a missing value reads as null. It has the
 * same eight fields as DepotBean, so values can be copied between the two one field at a time.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.entity;

public class DepotEntity {

    /**
     * bpdefault : 0
     * classification : 0
     * depotattr : 0
     * depottype : 0/1/2
     * iftax : 1
     */

    private String bpdefault;
    private String classification;
    private String depotattr;
    /**
     * Held as text even for the small codes in the sample above, so compare it with equals. Using
     * == on two Strings compares references and can fail even when the text matches.
     */
    private String depottype;
    private String iftax;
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
