/*
 * Holds one goods entry for receiving, filled by Gson from the annotated JSON keys, with all 16
 * values kept as Strings. Equality and hashing depend only on lgid, so collections treat two beans
 * with the same lgid as one item even when their amounts or prices differ. It implements
 * Parcelable with a fixed write order that the Parcel constructor mirrors, so the object can be
 * passed between Android components.
 */
package com.alrinor.bravanix.module.proreceive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProReceiveGoodBean implements Parcelable {
    @SerializedName("lgname")
    private String lgname;
    @SerializedName("galias")
    private String galias;
    @SerializedName("std")
    private String std;
    @SerializedName("sno")
    private String sno;
    @SerializedName("uprice")
    private String uprice;
    @SerializedName("entrycode")
    private String entrycode;
    @SerializedName("lgtid")
    private String lgtid;
    /**
     * Has no SerializedName annotation, so Gson maps it by the field name "amount"; renaming the
     * field would change the JSON key it reads.
     */
    private String amount;
    @SerializedName("lguid")
    private String lguid;
    @SerializedName("applylguid")
    private String applylguid;
    @SerializedName("entrylguid")
    private String entrylguid;
    /**
     * Holds a price separate from uprice; this class never relates the two, and each is read only
     * from its own key.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("lgid")
    private String lgid;
    @SerializedName("lgtname")
    private String lgtname;
    @SerializedName("unitlguname")
    private String unitlguname;
    @SerializedName("remainamount")
    private String remainamount;

    public String getLgname() {
        return lgname;
    }

    public void setLgname(String lgname) {
        this.lgname = lgname;
    }

    public String getGalias() {
        return galias;
    }

    public void setGalias(String galias) {
        this.galias = galias;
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

    public String getUprice() {
        return uprice;
    }

    public void setUprice(String uprice) {
        this.uprice = uprice;
    }

    public String getEntrycode() {
        return entrycode;
    }

    public void setEntrycode(String entrycode) {
        this.entrycode = entrycode;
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

    public String getApplylguid() {
        return applylguid;
    }

    public void setApplylguid(String applylguid) {
        this.applylguid = applylguid;
    }

    public String getEntrylguid() {
        return entrylguid;
    }

    public void setEntrylguid(String entrylguid) {
        this.entrylguid = entrylguid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLgid() {
        return lgid;
    }

    public void setLgid(String lgid) {
        this.lgid = lgid;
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

    public String getRemainamount() {
        return remainamount;
    }

    public void setRemainamount(String remainamount) {
        this.remainamount = remainamount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Identity by lgid alone: beans whose lgid values are both null also count as equal, and a
     * subclass instance never equals a ProReceiveGoodBean because of the getClass check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProReceiveGoodBean that = (ProReceiveGoodBean) o;

        // Comparing references first covers both the same String and the both-null case before
        // equals is called.
        return lgid == that.lgid || (lgid != null && lgid.equals(that.lgid));

    }

    @Override
    public int hashCode() {
        // Matches equals by hashing lgid only: null gives 0, otherwise 31 plus the String hash, so
        // lgid "A" (hash 65) gives 96. Changing lgid while the bean is in a HashSet or used as a
        // HashMap key would leave it in the wrong bucket.
        int result = lgid == null ? 0 : 31 + lgid.hashCode();
        return result;
    }

    /**
     * Gson and other callers can build an empty bean through this constructor; every field starts
     * as null.
     */
    public ProReceiveGoodBean() {
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here differs from the field declarations (amount is written last), and the
        // Parcel constructor must follow this order, not the declaration order.
        dest.writeString(this.lgname);
        dest.writeString(this.galias);
        dest.writeString(this.std);
        dest.writeString(this.sno);
        dest.writeString(this.uprice);
        dest.writeString(this.entrycode);
        dest.writeString(this.lgtid);
        dest.writeString(this.lguid);
        dest.writeString(this.applylguid);
        dest.writeString(this.entrylguid);
        dest.writeString(this.price);
        dest.writeString(this.lgid);
        dest.writeString(this.lgtname);
        dest.writeString(this.unitlguname);
        dest.writeString(this.remainamount);
        dest.writeString(this.amount);
    }

    /**
     * Reads the 16 strings back in the same order writeToParcel wrote them; nulls come back as
     * null.
     */
    protected ProReceiveGoodBean(Parcel in) {
        this.lgname = in.readString();
        this.galias = in.readString();
        this.std = in.readString();
        this.sno = in.readString();
        this.uprice = in.readString();
        this.entrycode = in.readString();
        this.lgtid = in.readString();
        this.lguid = in.readString();
        this.applylguid = in.readString();
        this.entrylguid = in.readString();
        this.price = in.readString();
        this.lgid = in.readString();
        this.lgtname = in.readString();
        this.unitlguname = in.readString();
        this.remainamount = in.readString();
        this.amount = in.readString();
    }

    /**
     * Must remain public static final and named CREATOR, because Android looks it up by that name
     * when rebuilding the bean from a Parcel.
     */
    public static final Creator<ProReceiveGoodBean> CREATOR = new Creator<ProReceiveGoodBean>() {
        @Override
        public ProReceiveGoodBean createFromParcel(Parcel source) {
            return new ProReceiveGoodBean(source);
        }

        @Override
        public ProReceiveGoodBean[] newArray(int size) {
            return new ProReceiveGoodBean[size];
        }
    };
}
