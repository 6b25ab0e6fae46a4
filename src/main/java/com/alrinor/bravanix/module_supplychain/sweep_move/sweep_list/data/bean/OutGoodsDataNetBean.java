/*
 * Holds one goods row with flat, lower-case fields and only plain getters and setters, with no
 * parsing, validation or Parcelable support. Most quantities, including sortamount, amount, price,
 * maxamount and minamount, are kept as strings even where the field comment calls them numbers, so
 * any arithmetic needs the caller to parse them and to handle null or non-numeric text. Only
 * deliveryamount, ldtid, __sn__ and like_timestamp are ints, defaulting to 0, and liked is the
 * single boolean, defaulting to false.
 */
package com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.bean;

/**
 * OutGoodsBean数据
 */
public class OutGoodsDataNetBean {

    private String barcode;//字符串
    /**
     * Stored as text, so a value such as "12" must be parsed before comparing or adding; null is
     * kept as null.
     */
    private String sortamount;//数字
    private String lsid;//字符串
    /**
     * Kept as text here; SweepListBean's getter turns an empty weight into "0", but this getter
     * returns the value unchanged.
     */
    private String unitweight;//数字
    private String printcode;//字符串
    private String sortareacode;//字符串
    private String slsname;//字符串出货单位
    private String boxcode;//箱码字符串
    private String lsname;//字符串-出货仓位
    /**
     * A string rather than a boolean, unlike the boolean isCheck in SweepListBean, so any
     * check-state test has to compare text.
     */
    private String isCheck;
    private String traycode;//盘码字符串
    private String lstid;
    private String lgid;
    private String sno;
    private String lgname;
    private String lguid;
    private String unitlgid;
    private String std;//字符串 -规格
    private String amount;
    /**
     * maxamount and minamount are both strings, and nothing here checks that the minimum stays
     * below the maximum.
     */
    private String maxamount;//最大值
    private String minamount;//最小值预警
    private String ldid;//库位Id号
    private String ldname;//库位
    /**
     * Like the other string quantities it stays null until set, and the getter returns null rather
     * than a default.
     */
    private String remainamount;//盘点后字段
    private String galias;//字符串 -品项简称
    private String goodsapplication;//字符串 -商品描述
    /**
     * Held as text; a caller that rounds a quantity up to this multiple must parse it first and
     * cope with null, empty or "0".
     */
    private String applymultiple;//数字//申购倍数
    private String price;//数字
    private String lgtname;//字符串
    private String lgtid;//字符串
    private String applycode;// 字符串---申购单号
    /**
     * A primitive int, so an object that never had it set reads as 0, which is the same as a real
     * delivered count of zero.
     */
    private int deliveryamount;//实配数量
    private String applyguname;//字符串 -申购单位
    private String unitlguname;//字符串单位名称
    private String safew;//字符串 - 安全位
    /**
     * ldtid is an int while ldid is a string, so the two cannot be compared without conversion.
     */
    private int ldtid;//数字
    /**
     * The double underscores are part of the name, and the accessors keep them as get__sn__ and
     * set__sn__.
     */
    private int __sn__;//数字
    /**
     * Defaults to false; the comment and seq strings below are separate fields and are not cleared
     * when liked changes.
     */
    private boolean liked;//是否选中,ＢＯＯＬ
    private String like_comment;//字符串　－选中的理由
    private String like_seq;//字符串　－选中的理由
    /**
     * As an int it holds at most 2147483647, enough for a count of seconds since the epoch but not
     * for a millisecond count.
     */
    private int like_timestamp;//选中时间戳


    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getSortamount() {
        return sortamount;
    }

    public void setSortamount(String sortamount) {
        this.sortamount = sortamount;
    }

    public String getLsid() {
        return lsid;
    }

    public void setLsid(String lsid) {
        this.lsid = lsid;
    }

    public String getUnitweight() {
        return unitweight;
    }

    public void setUnitweight(String unitweight) {
        this.unitweight = unitweight;
    }

    public String getPrintcode() {
        return printcode;
    }

    public void setPrintcode(String printcode) {
        this.printcode = printcode;
    }

    public String getSortareacode() {
        return sortareacode;
    }

    public void setSortareacode(String sortareacode) {
        this.sortareacode = sortareacode;
    }

    public String getSlsname() {
        return slsname;
    }

    public void setSlsname(String slsname) {
        this.slsname = slsname;
    }

    public String getBoxcode() {
        return boxcode;
    }

    public void setBoxcode(String boxcode) {
        this.boxcode = boxcode;
    }

    public String getLsname() {
        return lsname;
    }

    public void setLsname(String lsname) {
        this.lsname = lsname;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public String getTraycode() {
        return traycode;
    }

    public void setTraycode(String traycode) {
        this.traycode = traycode;
    }

    public String getLstid() {
        return lstid;
    }

    public void setLstid(String lstid) {
        this.lstid = lstid;
    }

    public String getLgid() {
        return lgid;
    }

    public void setLgid(String lgid) {
        this.lgid = lgid;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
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

    public String getUnitlgid() {
        return unitlgid;
    }

    public void setUnitlgid(String unitlgid) {
        this.unitlgid = unitlgid;
    }

    public String getStd() {
        return std;
    }

    public void setStd(String std) {
        this.std = std;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMaxamount() {
        return maxamount;
    }

    public void setMaxamount(String maxamount) {
        this.maxamount = maxamount;
    }

    public String getMinamount() {
        return minamount;
    }

    public void setMinamount(String minamount) {
        this.minamount = minamount;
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

    public String getRemainamount() {
        return remainamount;
    }

    public void setRemainamount(String remainamount) {
        this.remainamount = remainamount;
    }

    public String getGalias() {
        return galias;
    }

    public void setGalias(String galias) {
        this.galias = galias;
    }

    public String getGoodsapplication() {
        return goodsapplication;
    }

    public void setGoodsapplication(String goodsapplication) {
        this.goodsapplication = goodsapplication;
    }

    public String getApplymultiple() {
        return applymultiple;
    }

    public void setApplymultiple(String applymultiple) {
        this.applymultiple = applymultiple;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLgtname() {
        return lgtname;
    }

    public void setLgtname(String lgtname) {
        this.lgtname = lgtname;
    }

    public String getLgtid() {
        return lgtid;
    }

    public void setLgtid(String lgtid) {
        this.lgtid = lgtid;
    }

    public String getApplycode() {
        return applycode;
    }

    public void setApplycode(String applycode) {
        this.applycode = applycode;
    }

    /**
     * Returns the primitive count, never null, so the result can be used in arithmetic without
     * parsing.
     */
    public int getDeliveryamount() {
        return deliveryamount;
    }

    public void setDeliveryamount(int deliveryamount) {
        this.deliveryamount = deliveryamount;
    }

    public String getApplyguname() {
        return applyguname;
    }

    public void setApplyguname(String applyguname) {
        this.applyguname = applyguname;
    }

    public String getUnitlguname() {
        return unitlguname;
    }

    public void setUnitlguname(String unitlguname) {
        this.unitlguname = unitlguname;
    }

    public String getSafew() {
        return safew;
    }

    public void setSafew(String safew) {
        this.safew = safew;
    }

    public int getLdtid() {
        return ldtid;
    }

    public void setLdtid(int ldtid) {
        this.ldtid = ldtid;
    }

    /**
     * Returns the stored int directly, or 0 if it was never set.
     */
    public int get__sn__() {
        return __sn__;
    }

    public void set__sn__(int __sn__) {
        this.__sn__ = __sn__;
    }

    /**
     * The boolean accessor uses the is prefix, so bean-style tools see the property as liked.
     */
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

    /**
     * Stores the value as given, with no check on sign or range.
     */
    public void setLike_timestamp(int like_timestamp) {
        this.like_timestamp = like_timestamp;
    }

}
