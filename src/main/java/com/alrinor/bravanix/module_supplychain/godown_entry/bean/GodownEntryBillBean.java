/*
 * Holds one entry bill as a list row. There is one string field per JSON key in the doc comment,
 * and each is read or written directly. Ids and display names come in pairs (inldid/code,
 * ouid/oname), so a caller can keep the id for requests and show the name.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.bean;

import java.io.Serializable;

/**
 * 入库单  bean
 *
 */

public class GodownEntryBillBean implements Serializable {

    /**
     * {
     * "inldid": "1",  --入库单id
     * "code": "000001", --入库单号
     * "ldname": "出库仓库", --出库仓库
     * "lpname": "入库仓库", --入库仓库
     * "lnpiid": "1",   --领用入库单id
     * "lnpccode": "领用出库单编号",   --领用出库单编号
     * "oname": "作业人",    --作业人
     * "cname": "创建人",   --出库创建人
     * "ctime": "创建时间",  --创建时间
     * "ouid": "1",   --作业人id
     * "comment": "备注" --备注
     * "status": "0", --状态 0:未入库 1：已入库
     * "statusval": "入库单状态" --状态描述
     * <p>
     * }
     */
    private String inldid;
    /**
     * The bill number is kept as a string, so a value like "000001" keeps its leading zeros.
     */
    private String code;
    private String ldname;
    private String lpname;
    /**
     * This id ties the entry bill to an outbound bill; lnpccode holds that bill's display number.
     */
    private String lnpiid;
    private String lnpccode;
    private String oname;
    private String cname;
    /**
     * The creation time is kept as the server's string; nothing here parses or orders it.
     */
    private String ctime;
    private String ouid;
    private String comment;
    /**
     * Compare this with the strings "0" and "1", not with numbers. Nothing here checks that the
     * value is one of the documented codes.
     */
    private String status;
    /**
     * Holds display text that comes with the data; it is not derived from status here, so the two
     * can be set independently.
     */
    private String statusval;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLdname() {
        return ldname;
    }

    public void setLdname(String ldname) {
        this.ldname = ldname;
    }

    public String getLpname() {
        return lpname;
    }

    public void setLpname(String lpname) {
        this.lpname = lpname;
    }

    public String getLnpiid() {
        return lnpiid;
    }

    public void setLnpiid(String lnpiid) {
        this.lnpiid = lnpiid;
    }

    public String getLnpccode() {
        return lnpccode;
    }

    public void setLnpccode(String lnpccode) {
        this.lnpccode = lnpccode;
    }

    public String getOname() {
        return oname;
    }

    public void setOname(String oname) {
        this.oname = oname;
    }

    public String getOuid() {
        return ouid;
    }

    public void setOuid(String ouid) {
        this.ouid = ouid;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * The inldid accessors sit after the others; their order has no effect on behavior.
     */
    public String getInldid() {
        return inldid;
    }

    public void setInldid(String inldid) {
        this.inldid = inldid;
    }

    public String getStatusval() {
        return statusval;
    }

    public void setStatusval(String statusval) {
        this.statusval = statusval;
    }
}
