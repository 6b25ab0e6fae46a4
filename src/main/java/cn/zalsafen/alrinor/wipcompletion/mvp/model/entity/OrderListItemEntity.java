/*
 * Mutable bean for one row of the work-in-progress completion list, filled by Gson from a JSON
 * object whose keys are given field by field through SerializedName. The class only stores and
 * returns values, with no parsing, defaults or checks, so every reference field is null when its
 * key is missing. Times and counts arrive as Strings and status as an int. Several fields whose
 * JSON type is not fixed are held as Object, so each caller must check their types before use.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 用于半成品完工列表。
 */
public class OrderListItemEntity {

    /**
     * Each SerializedName here equals its field name, so it matches Gson's default mapping; it
     * pins the JSON key so renaming the Java field does not break parsing.
     */
    @SerializedName("lpcoid")
    private String lpcoid;
    @SerializedName("lppoid")
    private String lppoid;
    @SerializedName("code")
    private String code;
    @SerializedName("plancode")
    private String plancode;
    @SerializedName("comment")
    private String comment;
    @SerializedName("ouid")
    private String ouid;
    @SerializedName("ldid")
    private String ldid;
    @SerializedName("lpldid")
    private String lpldid;
    @SerializedName("depotintime")
    private String depotintime;
    @SerializedName("statustext")
    private String statustext;
    /**
     * A primitive int, so a missing status key leaves 0; statustext is a separate field and
     * nothing here keeps the two in step.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("ctime")
    private String ctime;
    @SerializedName("cuid")
    private String cuid;
    @SerializedName("utime")
    private String utime;
    /**
     * Declared as Object, so Gson builds whatever the JSON holds: a String, a Double for a number,
     * a Boolean, a LinkedTreeMap for an object, an ArrayList for an array, or null. Casting
     * therefore needs an instanceof check first.
     */
    @SerializedName("uuid")
    private Object uuid;
    @SerializedName("atime")
    private String atime;
    @SerializedName("auid")
    private Object auid;
    @SerializedName("itime")
    private String itime;
    @SerializedName("iuid")
    private Object iuid;
    @SerializedName("plpcoid")
    private String plpcoid;
    @SerializedName("pdatetag")
    private Object pdatetag;
    /**
     * Held as a String; Gson accepts a JSON number for a String field and stores its text, so a
     * JSON 3 is read as "3" and must be parsed before arithmetic.
     */
    @SerializedName("printnum")
    private String printnum;
    @SerializedName("ldname")
    private String ldname;
    @SerializedName("inldname")
    private String inldname;
    @SerializedName("goodsnum")
    private String goodsnum;
    @SerializedName("oname")
    private String oname;
    @SerializedName("aname")
    private String aname;
    @SerializedName("cname")
    private String cname;

    /**
     * These three, like uuid, auid, iuid and pdatetag, are Object-typed and follow the same Gson
     * rules described at uuid.
     */
    @SerializedName("formulatype")
    private Object formulatype;
    @SerializedName("materialordercode")
    private Object materialordercode;
    @SerializedName("pcode")
    private Object pcode;


    public String getLpcoid() {
        return lpcoid;
    }

    public void setLpcoid(String lpcoid) {
        this.lpcoid = lpcoid;
    }

    public String getLppoid() {
        return lppoid;
    }

    public void setLppoid(String lppoid) {
        this.lppoid = lppoid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPlancode() {
        return plancode;
    }

    public void setPlancode(String plancode) {
        this.plancode = plancode;
    }

    public String getLdid() {
        return ldid;
    }

    public void setLdid(String ldid) {
        this.ldid = ldid;
    }

    public String getStatustext() {
        return statustext;
    }

    public void setStatustext(String statustext) {
        this.statustext = statustext;
    }

    /**
     * Returns the raw code; any meaning of particular values is decided outside this class.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getCuid() {
        return cuid;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }

    public String getUtime() {
        return utime;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    /**
     * Returns the stored Object unchanged, so a JSON number here comes back as a Double; for
     * example, 12 gives 12.0.
     */
    public Object getUuid() {
        return uuid;
    }

    public void setUuid(Object uuid) {
        this.uuid = uuid;
    }

    public String getAtime() {
        return atime;
    }

    public void setAtime(String atime) {
        this.atime = atime;
    }

    public Object getAuid() {
        return auid;
    }

    public void setAuid(Object auid) {
        this.auid = auid;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public Object getIuid() {
        return iuid;
    }

    public void setIuid(Object iuid) {
        this.iuid = iuid;
    }

    public String getPlpcoid() {
        return plpcoid;
    }

    public void setPlpcoid(String plpcoid) {
        this.plpcoid = plpcoid;
    }

    public Object getPdatetag() {
        return pdatetag;
    }

    public void setPdatetag(Object pdatetag) {
        this.pdatetag = pdatetag;
    }

    public String getPrintnum() {
        return printnum;
    }

    public void setPrintnum(String printnum) {
        this.printnum = printnum;
    }


    public String getLpldid() {
        return lpldid;
    }

    public void setLpldid(String lpldid) {
        this.lpldid = lpldid;
    }

    public Object getFormulatype() {
        return formulatype;
    }

    public void setFormulatype(Object formulatype) {
        this.formulatype = formulatype;
    }

    public Object getMaterialordercode() {
        return materialordercode;
    }

    public void setMaterialordercode(Object materialordercode) {
        this.materialordercode = materialordercode;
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

    public Object getPcode() {
        return pcode;
    }

    public void setPcode(Object pcode) {
        this.pcode = pcode;
    }

    /**
     * goodsnum is text, so a JSON value 5 is returned as "5". Integer.parseInt or a similar call
     * is needed before counting, and it throws on null or non-numeric text.
     */
    public String getGoodsnum() {
        return goodsnum;
    }

    public void setGoodsnum(String goodsnum) {
        this.goodsnum = goodsnum;
    }

    /**
     * depotintime and the other time fields are kept as raw Strings; no date parsing or format
     * check happens here.
     */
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

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }
}
