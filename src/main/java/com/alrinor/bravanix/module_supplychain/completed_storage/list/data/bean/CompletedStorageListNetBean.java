/*
 * Plain holder for one completed-storage order row, with a getter and setter for each field and no
 * other logic. The presenter passes lists of these objects straight to the view, and it reads
 * getLpcoid to build the comma-separated selection string.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean;

import java.io.Serializable;

/**
 * Implements Serializable without a declared serialVersionUID, so the JVM derives one from the
 * class shape. Adding, removing or retyping a field changes that value, and instances serialized
 * before the change will no longer deserialize.
 */
public class CompletedStorageListNetBean implements Serializable {

    private String iname;
    /**
     * Read by CompletedStorageListPresenter.getSelectOrderId, where a null value is appended as
     * the text "null" in the joined id string.
     */
    private String lpcoid;
    private String lppoid;
    private String code;
    private String ldid;
    private String statustext;
    /**
     * Stored as a String, while CompletedStorageOrderStateEnum.getEnum takes an int, so this value
     * has to be parsed before it can be mapped to a state.
     */
    private String status;
    private String comment;
    private String ouid;
    private String ctime;
    private String cuid;
    private String utime;
    /**
     * Typed Object rather than String, as are auid, iuid, pdatetag, formulatype and pcode.
     * Whatever object is set is stored as is, so a reader must check its runtime type before
     * casting.
     */
    private Object uuid;
    private String atime;
    private Object auid;
    private String itime;
    private Object iuid;
    private String plpcoid;
    private Object pdatetag;
    private String printnum;
    private String lpldid;
    private String plancode;
    private Object formulatype;
    private String materialordercode;
    private String ldname;
    private String inldname;
    private Object pcode;
    private String goodsnum;
    private String depotintime;
    private String oname;
    private String aname;
    private String cname;

    public String getIname() {
        return iname;
    }

    public void setIname(String iname) {
        this.iname = iname;
    }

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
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
     * Returns the raw Object, so callers must check its type before use.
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

    public String getPlancode() {
        return plancode;
    }

    public void setPlancode(String plancode) {
        this.plancode = plancode;
    }

    public Object getFormulatype() {
        return formulatype;
    }

    public void setFormulatype(Object formulatype) {
        this.formulatype = formulatype;
    }

    public String getMaterialordercode() {
        return materialordercode;
    }

    public void setMaterialordercode(String materialordercode) {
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

    public String getGoodsnum() {
        return goodsnum;
    }

    public void setGoodsnum(String goodsnum) {
        this.goodsnum = goodsnum;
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

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }
}
