/*
 * Room entity for one goods line identified by pcid, modeid and lgid, which CheckPointDao uses to
 * list, find, update and delete these rows. Besides the getter and setter Room uses for each
 * private column, the class overrides equals and hashCode over all 31 fields, so two instances are
 * equal only when every value matches, not just the key. Quantities, prices and times are text,
 * and freezeamount sits beside samount and originalsamount with no code here linking them.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.offline;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import java.util.Objects;

/**
 * The three columns together are unique, so one lgid can repeat under another pcid or modeid;
 * pciid is an ordinary column outside the key.
 */
@Entity(primaryKeys = {"pcid","modeid","lgid"})
public class GoodsBeforhandBean {

    private String pciid;
    // pcid, lgid and modeid are marked NonNull for Room, and equals calls equals on this
    // instance's values directly, so they must be set before the bean is compared.
    @NonNull
    private String pcid;            //盘点编码id
    @NonNull
    private String lgid;            //商品id
    private String lgname;          //商品名称
    private String lgtid;           //商品类型id
    private String lguid;           //账面负责人id
    private String lguname;         //账面负责人名称
    private String applylguid;
    private String checklguid;
    private String assist_aamount_1;//账面辅助1
    private String assist_aamount_2;//账面辅助2
    private String assist_code;     //辅助账面类型
    private String assist_lguid_1;  //辅助负责人1
    private String assist_lguid_2;  //辅助负责人2
    private String assist_lguname_1;//辅助负责人1名
    private String assist_lguname_2;//辅助负责人2名
    private String std;
    private String sno;             //商品编号
    private String barcode;         //商品barcode
    // Third key column; loadGoodsBeforhandBean and loadGoodsBeforhandBeanForBarcode both bind it
    // together with pcid.
    @NonNull
    private String modeid;          //模型产品id
    private String samount;         //账面数量
    private String aamount;         //实盘数量
    private String asubsamount;
    private String originalsamount; //原始账面
    private String uprice;


    // Only stored and compared here; nothing in this class subtracts it from samount or
    // originalsamount.
    private String freezeamount; //冻结的数量(借货)
    private String iutime;
    private String icomment;
    // Part of equals and hashCode, so a bean whose updataTime changed no longer equals an older
    // copy of the same row.
    private String updataTime;
    private String ifcheck; //是否上报
    private String galias; //商品别名

    public String getFreezeamount() {
        return freezeamount;
    }

    public void setFreezeamount(String freezeamount) {
        this.freezeamount = freezeamount;
    }

    public String getGalias() {
        return galias;
    }

    public void setGalias(String galias) {
        this.galias = galias;
    }

    public String getPciid() {
        return pciid;
    }

    public void setPciid(String pciid) {
        this.pciid = pciid;
    }

    public String getPcid() {
        return pcid;
    }

    // Changing pcid, lgid or modeid on a loaded bean points updataGoodsBeforhandBean and delete at
    // another row, and also changes hashCode.
    public void setPcid(String pcid) {
        this.pcid = pcid;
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

    public String getApplylguid() {
        return applylguid;
    }

    public void setApplylguid(String applylguid) {
        this.applylguid = applylguid;
    }

    public String getChecklguid() {
        return checklguid;
    }

    public void setChecklguid(String checklguid) {
        this.checklguid = checklguid;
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

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getModeid() {
        return modeid;
    }

    public void setModeid(String modeid) {
        this.modeid = modeid;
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

    // Stores the text only, yet it changes hashCode, so a bean held in a HashSet or as a HashMap
    // key must come out before this call and go back in after.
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

    public String getUprice() {
        return uprice;
    }

    public void setUprice(String uprice) {
        this.uprice = uprice;
    }

    public String getIutime() {
        return iutime;
    }

    public void setIutime(String iutime) {
        this.iutime = iutime;
    }

    public String getIcomment() {
        return icomment;
    }

    public void setIcomment(String icomment) {
        this.icomment = icomment;
    }

    public String getUpdataTime() {
        return updataTime;
    }

    public void setUpdataTime(String updataTime) {
        this.updataTime = updataTime;
    }

    public String getIfcheck() {
        return ifcheck;
    }

    public void setIfcheck(String ifcheck) {
        this.ifcheck = ifcheck;
    }

    // Value equality over every field, not the key alone: two beans with the same pcid, modeid and
    // lgid but aamount "3" and "5" are unequal, though both map to one table row. Nullable fields
    // go through Objects.equals, so null equals null; the three key fields use plain equals, so a
    // null pcid, lgid or modeid on this instance throws NullPointerException once reached, while a
    // null on the other side gives false.
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // instanceof also rejects null, so equals(null) returns false without reading any field.
        if (!(o instanceof GoodsBeforhandBean))
            return false;

        GoodsBeforhandBean that = (GoodsBeforhandBean) o;
        // The checks short-circuit in this order, so beans differing in pciid return false before
        // any key field is read.
        return Objects.equals(pciid, that.pciid) &&
                pcid.equals(that.pcid) &&
                lgid.equals(that.lgid) &&
                Objects.equals(lgname, that.lgname) &&
                Objects.equals(lgtid, that.lgtid) &&
                Objects.equals(lguid, that.lguid) &&
                Objects.equals(lguname, that.lguname) &&
                Objects.equals(applylguid, that.applylguid) &&
                Objects.equals(checklguid, that.checklguid) &&
                Objects.equals(assist_aamount_1, that.assist_aamount_1) &&
                Objects.equals(assist_aamount_2, that.assist_aamount_2) &&
                Objects.equals(assist_code, that.assist_code) &&
                Objects.equals(assist_lguid_1, that.assist_lguid_1) &&
                Objects.equals(assist_lguid_2, that.assist_lguid_2) &&
                Objects.equals(assist_lguname_1, that.assist_lguname_1) &&
                Objects.equals(assist_lguname_2, that.assist_lguname_2) &&
                Objects.equals(std, that.std) &&
                Objects.equals(sno, that.sno) &&
                Objects.equals(barcode, that.barcode) &&
                modeid.equals(that.modeid) &&
                Objects.equals(samount, that.samount) &&
                Objects.equals(aamount, that.aamount) &&
                Objects.equals(asubsamount, that.asubsamount) &&
                Objects.equals(originalsamount, that.originalsamount) &&
                Objects.equals(uprice, that.uprice) &&
                Objects.equals(iutime, that.iutime) &&
                Objects.equals(icomment, that.icomment) &&
                Objects.equals(ifcheck, that.ifcheck) &&
                Objects.equals(galias, that.galias) &&
                Objects.equals(freezeamount, that.freezeamount) &&
                Objects.equals(updataTime, that.updataTime);
    }

    @Override
    public int hashCode() {

        // Hashes the same 31 fields as equals, so equal beans share a hash. Objects.hash starts at
        // 1 and folds each value as 31 * result + hash, with null adding 0; for two fields hashing
        // to 2 and 5 this gives 31 * (31 + 2) + 5 = 1028.
        return Objects.hash(pciid, pcid, lgid, lgname, lgtid, lguid, lguname, applylguid, checklguid, assist_aamount_1, assist_aamount_2, assist_code, assist_lguid_1, assist_lguid_2, assist_lguname_1, assist_lguname_2, std, sno, barcode, modeid, samount, aamount, asubsamount, originalsamount, uprice, iutime, icomment, ifcheck, galias, freezeamount, updataTime);
    }
}
