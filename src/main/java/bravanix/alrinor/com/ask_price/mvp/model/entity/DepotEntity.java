/*
 * Holds the same eight string attributes as DepotBean, with identical names and plain accessors,
 * so a value can be copied across field by field. Nothing is parsed or validated, and flag-like
 * strings such as iftax and bpdefault stay as raw text for callers to interpret.
 */
package bravanix.alrinor.com.ask_price.mvp.model.entity;

public class DepotEntity {
    private String bpdefault;
    private String classification;
    private String depotattr;
    private String depottype;
    /**
     * A string, not a boolean, so a check must compare text, and an unset field reads as null.
     */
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
