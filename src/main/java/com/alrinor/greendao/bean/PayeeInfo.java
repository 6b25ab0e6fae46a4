/*
 * Holds one payee record: staff and owner identifiers, payee name, collection bank and account,
 * plus a head image URL, a colour status and seven reserved fields of string, int and float type.
 * It extends FormDoubleLineEntity and overrides its two value getters, so the first value combines
 * payee and bank and the second is the bare account. Four constructors fill different subsets of
 * the fields. Everything else goes through plain getters and setters, none of which validate
 * input.
 */
package com.alrinor.greendao.bean;

import com.alrinor.bravanix.module.form.bean.FormDoubleLineEntity;

public class PayeeInfo  extends FormDoubleLineEntity {
    private  static final long serialVersionUID = 5231134212346077681L;
    /**
     * Builds the first value by concatenation: payee "P" with bank "B" gives "P(B)". Java renders
     * a null field as the text "null", so an unset bank gives "P(null)".
     */
    @Override
    public String getValue1(){
        return payee + "(" + collectionbank + ")";
    }

    /**
     * Returns the account unchanged, so the second value is null whenever account was never set.
     */
    @Override
    public String getValue2(){
        return account;
    }

    /**
     * Fills the identifying fields but leaves _id and headImageUrl null, and colorStatus and the
     * reserved numbers at zero.
     */
    public PayeeInfo(String staffID, String owner, String payee, String collectionbank, String account) {
        this.staffId = staffID;
        this.owner = owner;
        this.payee = payee;
        this.collectionbank = collectionbank;
        this.account = account;
    }

    /**
     * Sets only payee, bank and account; staffId and owner stay null, and callers that read them
     * must allow for that.
     */
    public PayeeInfo(String payee, String collectionbank, String account) {
        this.payee = payee;
        this.collectionbank = collectionbank;
        this.account = account;
    }

    public float getYf2() {
        return yf2;
    }

    public void setYf2(float yf2) {
        this.yf2 = yf2;
    }

    public float getYf1() {
        return yf1;
    }

    public void setYf1(float yf1) {
        this.yf1 = yf1;
    }

    public int getYi2() {
        return yi2;
    }

    public void setYi2(int yi2) {
        this.yi2 = yi2;
    }

    public int getYi1() {
        return yi1;
    }

    public void setYi1(int yi1) {
        this.yi1 = yi1;
    }

    public String getYs3() {
        return ys3;
    }

    public void setYs3(String ys3) {
        this.ys3 = ys3;
    }

    public String getYs2() {
        return ys2;
    }

    public void setYs2(String ys2) {
        this.ys2 = ys2;
    }

    public String getYs1() {
        return ys1;
    }

    public void setYs1(String ys1) {
        this.ys1 = ys1;
    }

    public int getColorStatus() {
        return colorStatus;
    }

    public void setColorStatus(int colorStatus) {
        this.colorStatus = colorStatus;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    /**
     * Boxed so it can hold null; only set_id or the full constructor ever assigns it.
     */
    private Long _id;

    private String staffId;//员工id

    private String owner;

    private String payee;//收款人

    private String collectionbank;//收款银行

    private String account;//帐号

    private String headImageUrl;

    private int colorStatus;


    //预留字段
    private String ys1;
    private String ys2;
    private String ys3;
    private int yi1;
    private int yi2;
    private float yf1;
    private float yf2;


    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCollectionbank() {
        return collectionbank;
    }

    public void setCollectionbank(String collectionbank) {
        this.collectionbank = collectionbank;
    }

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    /**
     * Takes every field in declaration order. The Long is followed by six Strings in a row, so
     * swapping two of them still compiles and silently stores values in the wrong fields.
     */
    public PayeeInfo(Long _id, String staffId, String owner, String payee, String collectionbank, String account,
                     String headImageUrl, int colorStatus, String ys1, String ys2, String ys3, int yi1, int yi2, float yf1,
                     float yf2) {
        this._id = _id;
        this.staffId = staffId;
        this.owner = owner;
        this.payee = payee;
        this.collectionbank = collectionbank;
        this.account = account;
        this.headImageUrl = headImageUrl;
        this.colorStatus = colorStatus;
        this.ys1 = ys1;
        this.ys2 = ys2;
        this.ys3 = ys3;
        this.yi1 = yi1;
        this.yi2 = yi2;
        this.yf1 = yf1;
        this.yf2 = yf2;
    }

    /**
     * Leaves every reference field null and every number zero; callers then fill it through the
     * setters.
     */
    public PayeeInfo() {
    }
}
