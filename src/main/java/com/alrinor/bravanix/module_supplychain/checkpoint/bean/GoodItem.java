/*
 * Holds one line record with text fields for ids, names, units, amounts and paired assist values,
 * plus sequence and like fields. Most accessors just read or write their field, with three
 * exceptions. getSamount and getAamount replace a null field with "0" and store it. ifcheck is
 * kept as "1" or "0" text behind boolean accessors. Unlike CheckPointOrderEntity.ItemBean, the
 * class does not implement Serializable.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.bean;

public class GoodItem {
     private String codedata;//有码或无码
     private String freezeamount;//冻结的量
     private String lgids;//多个物料id

     private String assist_aamount_2;
     private String assist_aamount_1;
     private String assist_code;
     private String assist_lguid_2;
     private String assist_lguid_1;
     private String lgname;
     private String lguid;
     private String std;
     private String sno;
     private String galias;
     private String uprice;


     private String lgtid;//物料种类id


    private String barcode;//条形码
    private String lgid;
    private String lcpiid;
    private String lcpid;
    private String samount;//配送量
    private String aamount;//验收量
    private String asubsamount;//分量
    private String icomment;//备注
    private String iutime;
    /**
     * batch, seq, codedata, lgids, like_comment and like_timestamp have no counterpart in
     * CheckPointOrderEntity.ItemBean. Filling a GoodItem from an ItemBean leaves them at null or 0
     * unless they are set separately.
     */
    private String batch;
    private String originalsamount;
    /**
     * An int, so it reads 0 when never set, and two unset items compare equal on it.
     */
    private int seq;

    private String lsaid;//收发员工id
    private String lsgname;//员工名称
    private String lgtname;
    private String lguname;
    private String assist_lguname_1;
    private String assist_lguname_2;
    /**
     * The field is text, but its only accessors take and return boolean. Code that reads the field
     * directly sees "1", "0" or null, while code going through the accessors sees true or false.
     */
    private String ifcheck;
    private String __sn__;

    private boolean liked;
    private String like_comment;
    private String like_seq;
    /**
     * An int, so any value must fit in 32 bits. It reads 0 when never set.
     */
    private int like_timestamp;

    public String getCodedata() {
        return codedata;
    }

    public void setCodedata(String codedata) {
        this.codedata = codedata;
    }

    public String getFreezeamount() {
        return freezeamount;
    }

    public void setFreezeamount(String freezeamount) {
        this.freezeamount = freezeamount;
    }

    public String getLgids() {
        return lgids;
    }

    public void setLgids(String lgids) {
        this.lgids = lgids;
    }

    public String getAssist_aamount_2() {
        return assist_aamount_2;
    }

    public void setAssist_aamount_2(String assist_aamount_2) {
        this.assist_aamount_2 = assist_aamount_2;
    }

    public String getAssist_aamount_1() {
        return assist_aamount_1;
    }

    public void setAssist_aamount_1(String assist_aamount_1) {
        this.assist_aamount_1 = assist_aamount_1;
    }

    public String getAssist_code() {
        return assist_code;
    }

    public void setAssist_code(String assist_code) {
        this.assist_code = assist_code;
    }

    public String getAssist_lguid_2() {
        return assist_lguid_2;
    }

    public void setAssist_lguid_2(String assist_lguid_2) {
        this.assist_lguid_2 = assist_lguid_2;
    }

    public String getAssist_lguid_1() {
        return assist_lguid_1;
    }

    public void setAssist_lguid_1(String assist_lguid_1) {
        this.assist_lguid_1 = assist_lguid_1;
    }

    public String getLgname() {
        return lgname;
    }

    public void setLgname(String lgname) {
        this.lgname = lgname;
    }

    public String getLguid() {
        return lguid;
    }

    public void setLguid(String lguid) {
        this.lguid = lguid;
    }

    public String getStd() {
        return std;
    }

    public void setStd(String std) {
        this.std = std;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getGalias() {
        return galias;
    }

    public void setGalias(String galias) {
        this.galias = galias;
    }

    public String getUprice() {
        return uprice;
    }

    public void setUprice(String uprice) {
        this.uprice = uprice;
    }

    public String getLgtid() {
        return lgtid;
    }

    public void setLgtid(String lgtid) {
        this.lgtid = lgtid;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getLgid() {
        return lgid;
    }

    public void setLgid(String lgid) {
        this.lgid = lgid;
    }

    public String getLcpiid() {
        return lcpiid;
    }

    public void setLcpiid(String lcpiid) {
        this.lcpiid = lcpiid;
    }

    public String getLcpid() {
        return lcpid;
    }

    public void setLcpid(String lcpid) {
        this.lcpid = lcpid;
    }

    /**
     * Replaces only null with "0" and writes it back, so the field stays "0" for later reads too.
     * For example, never set or set to null gives "0", while setSamount("") gives "" because an
     * empty string is not replaced.
     */
    public String getSamount() {
        if (samount == null) {
            samount = "0";
        }
        return samount;
    }

    public void setSamount(String samount) {
        this.samount = samount;
    }

    /**
     * Follows the same rule as getSamount: null becomes "0" and is stored, and any other text,
     * including "", is returned unchanged.
     */
    public String getAamount() {
        if (aamount == null) {
            aamount = "0";
        }
        return aamount;
    }

    public void setAamount(String aamount) {
        this.aamount = aamount;
    }

    public String getAsubsamount() {
        return asubsamount;
    }

    public void setAsubsamount(String asubsamount) {
        this.asubsamount = asubsamount;
    }

    public String getIcomment() {
        return icomment;
    }

    public void setIcomment(String icomment) {
        this.icomment = icomment;
    }

    public String getIutime() {
        return iutime;
    }

    public void setIutime(String iutime) {
        this.iutime = iutime;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getOriginalsamount() {
        return originalsamount;
    }

    public void setOriginalsamount(String originalsamount) {
        this.originalsamount = originalsamount;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getLsaid() {
        return lsaid;
    }

    public void setLsaid(String lsaid) {
        this.lsaid = lsaid;
    }

    public String getLsgname() {
        return lsgname;
    }

    public void setLsgname(String lsgname) {
        this.lsgname = lsgname;
    }

    public String getLgtname() {
        return lgtname;
    }

    public void setLgtname(String lgtname) {
        this.lgtname = lgtname;
    }

    public String getLguname() {
        return lguname;
    }

    public void setLguname(String lguname) {
        this.lguname = lguname;
    }

    public String getAssist_lguname_1() {
        return assist_lguname_1;
    }

    public void setAssist_lguname_1(String assist_lguname_1) {
        this.assist_lguname_1 = assist_lguname_1;
    }

    public String getAssist_lguname_2() {
        return assist_lguname_2;
    }

    public void setAssist_lguname_2(String assist_lguname_2) {
        this.assist_lguname_2 = assist_lguname_2;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public String getLike_comment() {
        return like_comment;
    }

    public void setLike_comment(String like_comment) {
        this.like_comment = like_comment;
    }

    public String getLike_seq() {
        return like_seq;
    }

    public void setLike_seq(String like_seq) {
        this.like_seq = like_seq;
    }

    public int getLike_timestamp() {
        return like_timestamp;
    }

    public void setLike_timestamp(int like_timestamp) {
        this.like_timestamp = like_timestamp;
    }

    public String get__sn__() {
        return __sn__;
    }

    public void set__sn__(String __sn__) {
        this.__sn__ = __sn__;
    }

    /**
     * True only for the exact text "1". A null field, "0", "true" or " 1" all give false, so an
     * unset item reads as unchecked.
     */
    public boolean getIfcheck() {
        return "1".equals(ifcheck);
    }

    /**
     * Stores "1" for true and "0" for false. Once it is called, the field can no longer be null
     * through this class.
     */
    public void setIfcheck(boolean ifcheck) {
        this.ifcheck = ifcheck ? "1" : "0";
    }
}
