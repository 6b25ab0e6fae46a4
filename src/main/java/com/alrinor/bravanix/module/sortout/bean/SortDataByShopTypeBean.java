/*
 * Holds one row read by Gson. Each annotated field takes the JSON key named in its
 * @SerializedName, and barcode and deliveryname take keys matching their field names. The row can
 * be passed between Android components as a Parcelable: writeToParcel and the Parcel constructor
 * move fifteen string fields in one fixed order, and CREATOR hands that constructor to the
 * platform. Rows sort by galias, ignoring case.
 */
package com.alrinor.bravanix.module.sortout.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.alrinor.bravanix.utils.TextUtil;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped row with a Parcelable form and an ordering by galias. Parcel round trip carries only
 * the fields written in writeToParcel, so isChecked comes back as its default.
 */
public class SortDataByShopTypeBean implements Parcelable, Comparable<SortDataByShopTypeBean> {
    /**
     * The platform calls createFromParcel to rebuild a row, which passes the Parcel to the
     * protected constructor; newArray only allocates an array of the requested size with every
     * slot null.
     */
    public static final Parcelable.Creator<SortDataByShopTypeBean> CREATOR = new Parcelable.Creator<SortDataByShopTypeBean>() {
        @Override
        public SortDataByShopTypeBean createFromParcel(Parcel source) {
            return new SortDataByShopTypeBean(source);
        }

        @Override
        public SortDataByShopTypeBean[] newArray(int size) {
            return new SortDataByShopTypeBean[size];
        }
    };
    @SerializedName("lguname")
    private String lguname;
    @SerializedName("amount")
    private String amount;
    @SerializedName("name")
    private String name;
    @SerializedName("applyamount")
    private String applyamount;
    // 品相编码
    @SerializedName("sno")
    private String sno;
    // 规格
    @SerializedName("std")
    private String std;
    @SerializedName("icomment")
    private String icomment;
    @SerializedName("ldsiid")
    private String ldsiid;
    @SerializedName("offsetamount")
    private String offsetamount;
    @SerializedName("galias")
    private String galias;
    @SerializedName("unit")
    private String unit;

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    private String barcode;

    public String getDeliveryname() {
        return deliveryname;
    }

    public void setDeliveryname(String deliveryname) {
        this.deliveryname = deliveryname;
    }

    private String deliveryname;

    @SerializedName("outstatus")
    private String outstatus;
    @SerializedName("ifbalance")
    private String ifbalance;
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getLguname() {
        return lguname;
    }

    public void setLguname(String lguname) {
        this.lguname = lguname;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApplyamount() {
        return applyamount;
    }

    public void setApplyamount(String applyamount) {
        this.applyamount = applyamount;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getStd() {
        return std;
    }

    public void setStd(String std) {
        this.std = std;
    }

    public String getIcomment() {
        return icomment;
    }

    public void setIcomment(String icomment) {
        this.icomment = icomment;
    }

    public String getLdsiid() {
        return ldsiid;
    }

    public void setLdsiid(String ldsiid) {
        this.ldsiid = ldsiid;
    }

    public String getOffsetamount() {
        return offsetamount;
    }

    public void setOffsetamount(String offsetamount) {
        this.offsetamount = offsetamount;
    }

    public String getGalias() {
        return galias;
    }

    public void setGalias(String galias) {
        this.galias = galias;
    }

    public String getOutstatus() {
        return outstatus;
    }

    public void setOutstatus(String outstatus) {
        this.outstatus = outstatus;
    }

    // 不使用保存的值，固定返回 "0"
    public String getIfbalance() {
        return "0";
    }

    public void setIfbalance(String ifbalance) {
        this.ifbalance = ifbalance;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Gson and callers build empty rows through this constructor and then fill fields directly or
     * by setters.
     */
    public SortDataByShopTypeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each writeString here must have a matching readString at the same position in the Parcel
     * constructor. Adding, removing or reordering one side alone shifts every later field into the
     * wrong member. For example, dropping the std write would make the constructor read sno's
     * value into std.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.lguname);
        dest.writeString(this.amount);
        dest.writeString(this.applyamount);
        dest.writeString(this.offsetamount);
        dest.writeString(this.icomment);
        dest.writeString(this.std);
        dest.writeString(this.sno);
        dest.writeString(this.galias);
        dest.writeString(this.outstatus);
        dest.writeString(this.ldsiid);
        // Writes the stored ifbalance, not the constant "0" that getIfbalance returns, so the raw
        // value survives the round trip even though the getter never exposes it.
        dest.writeString(this.ifbalance);
        dest.writeString(this.unit);
        dest.writeString(this.barcode);
        dest.writeString(this.deliveryname);
    }

    /**
     * Reads in the same order as writeToParcel; isChecked is not restored and stays false.
     */
    protected SortDataByShopTypeBean(Parcel in) {
        this.name = in.readString();
        this.lguname = in.readString();
        this.amount = in.readString();
        this.applyamount = in.readString();
        this.offsetamount = in.readString();
        this.icomment = in.readString();
        this.std = in.readString();
        this.sno = in.readString();
        this.galias = in.readString();
        this.outstatus = in.readString();
        this.ldsiid = in.readString();
        this.ifbalance = in.readString();
        this.unit = in.readString();
        this.barcode = in.readString();
        this.deliveryname = in.readString();
    }

    /**
     * 按字母排序
     */
    @Override
    public int compareTo(@NonNull SortDataByShopTypeBean compareBean) {
        // Both galias values are compared only when both are non-empty, after upper-casing, by
        // String.compareTo. For example, "apple" against "Banana" becomes "APPLE" against
        // "BANANA", and 'A' minus 'B' gives -1, so apple sorts first. Chinese characters are
        // unchanged by upper-casing and compare by their UTF-16 code units.
        if (!TextUtil.isEmpty(this.galias) && !TextUtil.isEmpty(compareBean.galias)) {
            return this.galias.toUpperCase().compareTo(compareBean.galias.toUpperCase());
        }
        // If TextUtil.isEmpty reports either galias as empty, the two rows are treated as equal
        // regardless of the other value.
        return 0;
    }
}
