/*
 * Carries the data of one goods line in a change-of-goods application as a mutable bean with no
 * logic of its own. Every field is private and reached only through a plain getter and setter
 * pair, and each setter stores its argument unchanged with no range or null check. Unset fields
 * keep Java defaults: null for the String and Object fields, 0 for the int and double fields, and
 * false for the booleans. Most quantity- and price-named fields are Strings, so a caller doing
 * arithmetic has to parse them and handle null or unparsable text itself.
 */
package com.alrinor.bravanix.module.changedelivery.detail.data.bean;

/**
 * 换货申请详情接口--网络返回实体
 */

public class DetailNetBean {

    private String applyguname;
    /**
     * Held as an int, unlike the String-typed minamount, maxamount and remainamount below, so
     * comparing amount with them means parsing those Strings first.
     */
    private int amount;
    private String applymultiple;
    private String icomment;
    /**
     * The price and total fields (price, uprice, total, oprice, ototal) are all Strings; the bean
     * neither formats nor computes them, so total is whatever was set, not something derived from
     * price and amount.
     */
    private String price;
    private String uprice;
    private String applycode;
    private String goodsapplication;
    private String total;
    private String lgname;
    private String minamount;
    private String std;
    private String sno;
    private String maxamount;
    private String safew;
    private String ldname;
    private String lrldid;
    /**
     * The only double among the quantity fields, so it can hold a fractional value such as 2.5,
     * while amount, oldamount and editamount are whole ints.
     */
    private double deliveryamount;
    private String unitlguname;
    /**
     * Typed Object, so the getter returns whatever the setter was given; a caller must check its
     * runtime type before casting.
     */
    private Object lrwldid;
    private String remainamount;
    private String alsid;
    private String lgid;
    private String lgtname;
    private String lgtid;
    private String galias;
    private String oprice;
    private String ototal;
    private String lagid;
    private String ldid;
    /**
     * oldamount and editamount sit beside amount as separate ints; nothing here keeps the three
     * consistent with one another, so any relation between them is up to the code that sets them.
     */
    private int oldamount;
    private int editamount;
    private String lagiid;
    private boolean liked;
    private String like_comment;
    private String like_seq;
    /**
     * Stored as an int, so any value set must fit in 32 bits; a larger value has to be narrowed by
     * the caller before setLike_timestamp is called.
     */
    private int like_timestamp;
    /**
     * An int that defaults to 0 when never set, read and written only through get__sn__ and
     * set__sn__.
     */
    private int __sn__;
    /**
     * The field is named isModeType, but its accessors are isModeType() and setModeType(), so
     * JavaBeans-style tools see a property called modeType while reflection on fields sees
     * isModeType.
     */
    private boolean isModeType;
    private String laciid;

    public int getEditamount() {
        return editamount;
    }

    public void setEditamount(int editamount) {
        this.editamount = editamount;
    }

    public String getLaciid() {
        return laciid;
    }

    public void setLaciid(String laciid) {
        this.laciid = laciid;
    }

    public boolean isModeType() {
        return isModeType;
    }

    public void setModeType(boolean modeType) {
        isModeType = modeType;
    }

    public int getOldamount() {
        return oldamount;
    }

    public void setOldamount(int oldamount) {
        this.oldamount = oldamount;
    }

    public String getLagiid() {
        return lagiid;
    }

    public void setLagiid(String lagiid) {
        this.lagiid = lagiid;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getIcomment() {
        return icomment;
    }

    public void setIcomment(String icomment) {
        this.icomment = icomment;
    }

    public String getLagid() {
        return lagid;
    }

    public void setLagid(String lagid) {
        this.lagid = lagid;
    }

    public String getLdid() {
        return ldid;
    }

    public void setLdid(String ldid) {
        this.ldid = ldid;
    }

    public String getAlsid() {
        return alsid;
    }

    public void setAlsid(String alsid) {
        this.alsid = alsid;
    }

    public String getGoodsapplication() {
        return goodsapplication;
    }

    public void setGoodsapplication(String goodsapplication) {
        this.goodsapplication = goodsapplication;
    }

    public String getLgname() {
        return lgname;
    }

    public void setLgname(String lgname) {
        this.lgname = lgname;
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

    public String getLgid() {
        return lgid;
    }

    public void setLgid(String lgid) {
        this.lgid = lgid;
    }

    public String getOprice() {
        return oprice;
    }

    public void setOprice(String oprice) {
        this.oprice = oprice;
    }

    public String getOtotal() {
        return ototal;
    }

    public void setOtotal(String ototal) {
        this.ototal = ototal;
    }

    public String getApplyguname() {
        return applyguname;
    }

    public void setApplyguname(String applyguname) {
        this.applyguname = applyguname;
    }

    public String getLdname() {
        return ldname;
    }

    public void setLdname(String ldname) {
        this.ldname = ldname;
    }

    public String getGalias() {
        return galias;
    }

    public void setGalias(String galias) {
        this.galias = galias;
    }

    public String getApplycode() {
        return applycode;
    }

    public void setApplycode(String applycode) {
        this.applycode = applycode;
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

    public String getApplymultiple() {
        return applymultiple;
    }

    public void setApplymultiple(String applymultiple) {
        this.applymultiple = applymultiple;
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

    public String getRemainamount() {
        return remainamount;
    }

    public void setRemainamount(String remainamount) {
        this.remainamount = remainamount;
    }

    public String getSafew() {
        return safew;
    }

    public void setSafew(String safew) {
        this.safew = safew;
    }

    public String getLrldid() {
        return lrldid;
    }

    public void setLrldid(String lrldid) {
        this.lrldid = lrldid;
    }

    public Object getLrwldid() {
        return lrwldid;
    }

    public void setLrwldid(Object lrwldid) {
        this.lrwldid = lrwldid;
    }

    public String getUprice() {
        return uprice;
    }

    public void setUprice(String uprice) {
        this.uprice = uprice;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public double getDeliveryamount() {
        return deliveryamount;
    }

    public void setDeliveryamount(double deliveryamount) {
        this.deliveryamount = deliveryamount;
    }

    public String getUnitlguname() {
        return unitlguname;
    }

    public void setUnitlguname(String unitlguname) {
        this.unitlguname = unitlguname;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int get__sn__() {
        return __sn__;
    }

    public void set__sn__(int __sn__) {
        this.__sn__ = __sn__;
    }

    /**
     * Defaults to false; like the like_ fields it is changed only through its accessors and has no
     * link to any other field.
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

    public void setLike_timestamp(int like_timestamp) {
        this.like_timestamp = like_timestamp;
    }
}
