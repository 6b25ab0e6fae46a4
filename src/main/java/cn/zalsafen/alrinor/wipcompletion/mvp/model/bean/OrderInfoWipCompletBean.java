/*
 * Carries the same fields, with the same names and types, as OrderInfoWipCompletEntity, but
 * without serialized-name annotations. Every accessor is a plain get or set with no checks, so any
 * string may be null and status defaults to 0.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.bean;

import java.io.Serializable;

/**
 * 单据头信息: 编号, 状态, 加工仓(ldname)/入库仓(inldname), 入库时间, 入库人, 制单人.
 * Serializable, since the edit screen receives it as an intent extra.
 */
public class OrderInfoWipCompletBean implements Serializable {
    /**
     * Kept fixed so that serialized forms stay readable when fields are added; changing a field's
     * type still breaks reading older ones.
     */
    private static final long serialVersionUID = 1L;

    private String lpcoid;
    private String code;
    private String ldid;
    /**
     * The numeric status sits beside its display text in statustext, and an unset value reads as
     * 0.
     */
    private int status;
    private String statustext;
    private String comment;
    private String ouid;
    private String cuid;
    /**
     * Times are stored as received text, and nothing here parses or checks their format.
     */
    private String ctime;
    private String atime;
    private String itime;
    private String auid;
    private String lpldid;
    private String materialordercode;
    private String plancode;
    private String ldname;
    private String inldname;
    private String depotintime;
    private String oname;
    private String aname;
    private String iname;
    /**
     * A count held as text, so callers must parse it, and handle null or non-numeric values,
     * before any arithmetic.
     */
    private String goodsnum;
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
