/*
 * Plain data holder that Gson fills from the order-header JSON. Each private field is bound to the
 * JSON key given in its @SerializedName, so a Java field can be renamed freely, but changing the
 * annotation string breaks the binding. The getters and setters only read and write the fields,
 * with no checks or conversion, so every value is exactly what the server sent.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 加工发料单头信息 (app_deliveryorder.php?do=detail): ldname is the processing depot, dname the
 * issuing worker (发料人), c/a/i the maker, the auditor and the one who reversed the audit.
 */
public class OrderInfoProcessStoreIssueEntity {
    /**
     * Kept as a String, so Gson stores the order code verbatim whatever characters it holds, and a
     * missing key leaves null.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("ldid")
    private String ldid;
    /**
     * This is the only primitive field. Gson expects a JSON number here, and when the key is
     * absent the field keeps the int default 0 rather than null, so a missing status cannot be
     * told apart from a status sent as 0.
     */
    @SerializedName("status")
    private int status;
    /**
     * The uid fields (cuid, auid, iuid, duid) and the name fields are stored independently, and
     * nothing in the class links an id to a name, so setting one never changes another.
     */
    @SerializedName("cuid")
    private String cuid;
    /**
     * Every time field (ctime, atime, itime, lrtime, depotintime) is a raw string that nothing
     * here parses, so its format is whatever the server sends, and an absent key leaves null.
     */
    @SerializedName("ctime")
    private String ctime;
    @SerializedName("atime")
    private String atime;
    @SerializedName("itime")
    private String itime;
    @SerializedName("auid")
    private String auid;
    @SerializedName("ldname")
    private String ldname;
    @SerializedName("depotintime")
    private String depotintime;
    @SerializedName("aname")
    private String aname;
    @SerializedName("iname")
    private String iname;
    @SerializedName("cname")
    private String cname;
    @SerializedName("iuid")
    private String iuid;
    @SerializedName("lrtime")
    private String lrtime;
    @SerializedName("duid")
    private String duid;
    @SerializedName("lrname")
    private String lrname;
    @SerializedName("dname")
    private String dname;
    /**
     * Free text that is null when the key is absent, so anything that displays it should expect
     * null as well as an empty string.
     */
    @SerializedName("comment")
    private String comment;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getAtime() {
        return atime;
    }

    public void setAtime(String atime) {
        this.atime = atime;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public String getAuid() {
        return auid;
    }

    public void setAuid(String auid) {
        this.auid = auid;
    }

    public String getLdname() {
        return ldname;
    }

    public void setLdname(String ldname) {
        this.ldname = ldname;
    }

    public String getDepotintime() {
        return depotintime;
    }

    public void setDepotintime(String depotintime) {
        this.depotintime = depotintime;
    }

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public String getIname() {
        return iname;
    }

    public void setIname(String iname) {
        this.iname = iname;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getIuid() {
        return iuid;
    }

    public void setIuid(String iuid) {
        this.iuid = iuid;
    }

    public String getLrtime() {
        return lrtime;
    }

    public void setLrtime(String lrtime) {
        this.lrtime = lrtime;
    }

    public String getDuid() {
        return duid;
    }

    public void setDuid(String duid) {
        this.duid = duid;
    }

    public String getLrname() {
        return lrname;
    }

    public void setLrname(String lrname) {
        this.lrname = lrname;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
