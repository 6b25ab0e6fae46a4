/*
 * Holds one line of a receiving detail, filled by Gson from JSON keys named in the SerializedName
 * annotations, with every value kept as a String. It implements Parcelable so it can pass between
 * Android components: writeToParcel writes the 15 fields in a fixed order, and the Parcel
 * constructor reads them back in exactly that order. No parsing or validation is done here, so
 * numeric fields keep whatever text the server sent.
 */
package com.alrinor.bravanix.module.proreceive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Getters and setters are plain pass-throughs, so a null from missing JSON keys reaches callers
 * unchanged.
 */
public class ProReceiveDetailBean implements Parcelable {

    @SerializedName("ldmiid")
    private String ldmiid;
    @SerializedName("ldmid")
    private String ldmid;
    @SerializedName("lgid")
    private String lgid;
    /**
     * Quantities and prices below are Strings, not numbers, so callers that do arithmetic must
     * parse them and handle null or malformed text themselves.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("icomment")
    private String icomment;
    @SerializedName("ifcheck")
    private String ifcheck;
    @SerializedName("lgname")
    private String lgname;
    @SerializedName("sno")
    private String sno;
    @SerializedName("lgtname")
    private String lgtname;
    @SerializedName("unitlguname")
    private String unitlguname;
    @SerializedName("std")
    private String std;
    @SerializedName("galias")
    private String galias;
    @SerializedName("remainamount")
    private String remainamount;
    @SerializedName("uprice")
    private String uprice;
    @SerializedName("total")
    private String total;

    public String getLdmiid() {
        return ldmiid;
    }

    public void setLdmiid(String ldmiid) {
        this.ldmiid = ldmiid;
    }

    public String getLdmid() {
        return ldmid;
    }

    public void setLdmid(String ldmid) {
        this.ldmid = ldmid;
    }

    public String getLgid() {
        return lgid;
    }

    public void setLgid(String lgid) {
        this.lgid = lgid;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getIcomment() {
        return icomment;
    }

    public void setIcomment(String icomment) {
        this.icomment = icomment;
    }

    public String getIfcheck() {
        return ifcheck;
    }

    public void setIfcheck(String ifcheck) {
        this.ifcheck = ifcheck;
    }

    public String getLgname() {
        return lgname;
    }

    public void setLgname(String lgname) {
        this.lgname = lgname;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getLgtname() {
        return lgtname;
    }

    public void setLgtname(String lgtname) {
        this.lgtname = lgtname;
    }

    public String getUnitlguname() {
        return unitlguname;
    }

    public void setUnitlguname(String unitlguname) {
        this.unitlguname = unitlguname;
    }

    public String getStd() {
        return std;
    }

    public void setStd(String std) {
        this.std = std;
    }

    public String getGalias() {
        return galias;
    }

    public void setGalias(String galias) {
        this.galias = galias;
    }

    public String getRemainamount() {
        return remainamount;
    }

    public void setRemainamount(String remainamount) {
        this.remainamount = remainamount;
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

    /**
     * Returns 0 because the bean holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format: the Parcel constructor must read fields in the same
        // sequence, or values land in the wrong fields. Adding a field means adding it at the same
        // place in both methods.
        dest.writeString(this.ldmiid);
        dest.writeString(this.ldmid);
        dest.writeString(this.lgid);
        dest.writeString(this.amount);
        dest.writeString(this.icomment);
        dest.writeString(this.ifcheck);
        dest.writeString(this.lgname);
        dest.writeString(this.sno);
        dest.writeString(this.lgtname);
        dest.writeString(this.unitlguname);
        dest.writeString(this.std);
        dest.writeString(this.galias);
        dest.writeString(this.remainamount);
        dest.writeString(this.uprice);
        // writeString accepts null, and readString returns it as null, so unset fields survive the
        // round trip.
        dest.writeString(this.total);
    }

    /**
     * The public no-argument constructor lets Gson and other callers create an empty bean whose
     * fields start as null.
     */
    public ProReceiveDetailBean() {
    }

    /**
     * Protected so that only CREATOR and subclasses build beans from a Parcel; it mirrors
     * writeToParcel field for field.
     */
    protected ProReceiveDetailBean(Parcel in) {
        this.ldmiid = in.readString();
        this.ldmid = in.readString();
        this.lgid = in.readString();
        this.amount = in.readString();
        this.icomment = in.readString();
        this.ifcheck = in.readString();
        this.lgname = in.readString();
        this.sno = in.readString();
        this.lgtname = in.readString();
        this.unitlguname = in.readString();
        this.std = in.readString();
        this.galias = in.readString();
        this.remainamount = in.readString();
        this.uprice = in.readString();
        this.total = in.readString();
    }

    /**
     * Android finds this field by name through reflection when unparcelling, so it must stay
     * public static final and named CREATOR.
     */
    public static final Parcelable.Creator<ProReceiveDetailBean> CREATOR = new Parcelable.Creator<ProReceiveDetailBean>() {
        @Override
        public ProReceiveDetailBean createFromParcel(Parcel source) {
            return new ProReceiveDetailBean(source);
        }

        @Override
        public ProReceiveDetailBean[] newArray(int size) {
            // Returns an array filled with nulls, which the Parcel code fills in.
            return new ProReceiveDetailBean[size];
        }
    };
}
