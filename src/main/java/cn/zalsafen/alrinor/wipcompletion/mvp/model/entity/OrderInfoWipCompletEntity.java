/*
 * Gson target for an order header, where every annotation names its JSON key explicitly and each
 * equals its field's name. Fields map one to one, by name and type, onto OrderInfoWipCompletBean.
 * Every accessor is a plain get or set.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 单据头信息("info"): ldname is the processing depot's name, inldname the in-depot's.
 */
public class OrderInfoWipCompletEntity {
    /**
     * The annotation, not the field name, fixes the key. Renaming a field keeps parsing working,
     * but editing an annotation value changes which key is read.
     */
    @SerializedName("lpcoid")
    private String lpcoid;
    @SerializedName("code")
    private String code;
    @SerializedName("ldid")
    private String ldid;
    /**
     * The only primitive field. A missing key or JSON null leaves 0, so 0 cannot be told apart
     * from an absent status, and a non-numeric value makes parsing fail.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("statustext")
    private String statustext;
    @SerializedName("comment")
    private String comment;
    @SerializedName("ouid")
    private String ouid;
    @SerializedName("cuid")
    private String cuid;
    /**
     * Times arrive and stay as text; nothing here parses them.
     */
    @SerializedName("ctime")
    private String ctime;
    @SerializedName("atime")
    private String atime;
    @SerializedName("itime")
    private String itime;
    @SerializedName("auid")
    private String auid;
    @SerializedName("lpldid")
    private String lpldid;
    @SerializedName("materialordercode")
    private String materialordercode;
    @SerializedName("plancode")
    private String plancode;
    @SerializedName("ldname")
    private String ldname;
    @SerializedName("inldname")
    private String inldname;
    @SerializedName("depotintime")
    private String depotintime;
    @SerializedName("oname")
    private String oname;
    @SerializedName("aname")
    private String aname;
    @SerializedName("iname")
    private String iname;
    /**
     * A count carried as text, so parse it before arithmetic.
     */
    @SerializedName("goodsnum")
    private String goodsnum;
    @SerializedName("cname")
    private String cname;

    public String getLpcoid() {
        return lpcoid;
    }

    public void setLpcoid(String lpcoid) {
        this.lpcoid = lpcoid;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatustext() {
        return statustext;
    }

    public void setStatustext(String statustext) {
        this.statustext = statustext;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getOuid() {
        return ouid;
    }

    public void setOuid(String ouid) {
        this.ouid = ouid;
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

    public String getLpldid() {
        return lpldid;
    }

    public void setLpldid(String lpldid) {
        this.lpldid = lpldid;
    }

    public String getMaterialordercode() {
        return materialordercode;
    }

    public void setMaterialordercode(String materialordercode) {
        this.materialordercode = materialordercode;
    }

    public String getPlancode() {
        return plancode;
    }

    public void setPlancode(String plancode) {
        this.plancode = plancode;
    }

    public String getLdname() {
        return ldname;
    }

    public void setLdname(String ldname) {
        this.ldname = ldname;
    }

    public String getInldname() {
        return inldname;
    }

    public void setInldname(String inldname) {
        this.inldname = inldname;
    }

    public String getDepotintime() {
        return depotintime;
    }

    public void setDepotintime(String depotintime) {
        this.depotintime = depotintime;
    }

    public String getOname() {
        return oname;
    }

    public void setOname(String oname) {
        this.oname = oname;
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

    public String getGoodsnum() {
        return goodsnum;
    }

    public void setGoodsnum(String goodsnum) {
        this.goodsnum = goodsnum;
    }

    public String getCname() {
        return cname;
    }

    /**
     * Like every setter here, it stores the argument as given, null included.
     */
    public void setCname(String cname) {
        this.cname = cname;
    }
}
