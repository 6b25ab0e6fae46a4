/*
 * Room entity for one goods line inside a stock-count order, keyed by lcpid together with lgid.
 * CheckPointDao lists lines by lcpid and narrows them by lgid, lsaid or barcode, then writes
 * changes back through update, which locates the row by the same pair. Quantities, prices and
 * times are held as text, and liked is the only boolean column. The class keeps Object's equals
 * and hashCode, so two beans loaded for the same row compare equal only if they are the same
 * instance.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.offline;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * The composite key lets one lgid appear once per lcpid; inserting the same pair again fails under
 * Room's default insert strategy.
 */
@Entity(primaryKeys = {"lcpid","lgid"})
public class GoodsBean {
    // Every GoodsBean query in CheckPointDao filters on this column.
    @NonNull
    private String lcpid;   //盘点单id
    @NonNull
    private String lgid;    //商品id

    private String lguid;
    private String lguname;
    private String lgname;
    private String lsseq;
    private String assist_lguid_1;
    private String lsgname;
    private String assist_lguname_1;
    private String std;
    private String galias;
    private String assist_lguid_2;
    private String assist_lguname_2;
    private String sno;
    private String asubsamount;
    private String lsgseq;
    private String assist_code;
    private String atotal;
    // Looked up together with lcpid by loadGoodsBeanByBarcode, but not unique, since only lcpid
    // and lgid are constrained.
    private String barcode;
    private String assist_aamount_2;
    private String lgtname;
    // samount and aamount are text and null until set, so parse and null-check them before
    // comparing book and counted amounts.
    private String samount; //账面数量
    private String uprice; //单价
    private String assist_aamount_1;
    private String lgtid;
    private String aamount; //实盘
    private String lcpiid;
    private String __sn__;
    // Filter column for loadGoodsBeanForStoreage, combined with lcpid.
    private String lsaid;
    private String updataTime;
    private String ifcheck; //是否上报

    private String like_seq;
    // Starts false for a new bean; Room keeps it as an integer column holding 0 or 1.
    private boolean liked = false;

    private String originalsamount; //原始库存
    private String freezeamount; //冻结数量

    private String icomment;
    private String iutime;

    public String getLike_seq() {
        return like_seq;
    }

    public void setLike_seq(String like_seq) {
        this.like_seq = like_seq;
    }

    public boolean isLiked() {
        return liked;
    }

    // Changes only the in-memory bean; the column is written when the bean goes through
    // updataGoodsBean.
    public void setLiked(boolean liked) {
        this.liked = liked;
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

    // Changing lcpid, or lgid below, on a loaded bean makes updataGoodsBean and delete target a
    // different row, or none, so the update count can drop to 0.
    public void setLcpid(String lcpid) {
        this.lcpid = lcpid;
    }

    public String getLgid() {
        return lgid;
    }

    public void setLgid(String lgid) {
        this.lgid = lgid;
    }

    public String getLgname() {
        return lgname;
    }

    public void setLgname(String lgname) {
        this.lgname = lgname;
    }

    public String getLgtid() {
        return lgtid;
    }

    public void setLgtid(String lgtid) {
        this.lgtid = lgtid;
    }

    public String getLgtname() {
        return lgtname;
    }

    public void setLgtname(String lgtname) {
        this.lgtname = lgtname;
    }

    public String getLguid() {
        return lguid;
    }

    public void setLguid(String lguid) {
        this.lguid = lguid;
    }

    public String getLguname() {
        return lguname;
    }

    public void setLguname(String lguname) {
        this.lguname = lguname;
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

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getSamount() {
        return samount;
    }

    public void setSamount(String samount) {
        this.samount = samount;
    }

    public String getAamount() {
        return aamount;
    }

    // Stores the text only; it does not recompute atotal or any other amount, so the caller keeps
    // related fields in step.
    public void setAamount(String aamount) {
        this.aamount = aamount;
    }

    public String getAsubsamount() {
        return asubsamount;
    }

    public void setAsubsamount(String asubsamount) {
        this.asubsamount = asubsamount;
    }

    public String getOriginalsamount() {
        return originalsamount;
    }

    public void setOriginalsamount(String originalsamount) {
        this.originalsamount = originalsamount;
    }

    public String getFreezeamount() {
        return freezeamount;
    }

    public void setFreezeamount(String freezeamount) {
        this.freezeamount = freezeamount;
    }

    public String getUprice() {
        return uprice;
    }

    public void setUprice(String uprice) {
        this.uprice = uprice;
    }

    public String getAtotal() {
        return atotal;
    }

    public void setAtotal(String atotal) {
        this.atotal = atotal;
    }

    public String getAssist_aamount_1() {
        return assist_aamount_1;
    }

    public void setAssist_aamount_1(String assist_aamount_1) {
        this.assist_aamount_1 = assist_aamount_1;
    }

    public String getAssist_aamount_2() {
        return assist_aamount_2;
    }

    public void setAssist_aamount_2(String assist_aamount_2) {
        this.assist_aamount_2 = assist_aamount_2;
    }

    public String getAssist_code() {
        return assist_code;
    }

    public void setAssist_code(String assist_code) {
        this.assist_code = assist_code;
    }

    public String getAssist_lguid_1() {
        return assist_lguid_1;
    }

    public void setAssist_lguid_1(String assist_lguid_1) {
        this.assist_lguid_1 = assist_lguid_1;
    }

    public String getAssist_lguid_2() {
        return assist_lguid_2;
    }

    public void setAssist_lguid_2(String assist_lguid_2) {
        this.assist_lguid_2 = assist_lguid_2;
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

    public String getLsseq() {
        return lsseq;
    }

    public void setLsseq(String lsseq) {
        this.lsseq = lsseq;
    }

    public String getLsgseq() {
        return lsgseq;
    }

    public void setLsgseq(String lsgseq) {
        this.lsgseq = lsgseq;
    }

    public String get__sn__() {
        return __sn__;
    }

    public void set__sn__(String __sn__) {
        this.__sn__ = __sn__;
    }

    public String getUpdataTime() {
        return updataTime;
    }

    // Holds whatever text the caller passes; the class never fills it on its own.
    public void setUpdataTime(String updataTime) {
        this.updataTime = updataTime;
    }

    public String getIfcheck() {
        return ifcheck;
    }

    // Stored as given; the class defines no set of allowed values for it.
    public void setIfcheck(String ifcheck) {
        this.ifcheck = ifcheck;
    }
}
