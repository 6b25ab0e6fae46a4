/*
 * Holds one list entry read by Gson and passed between Android components as a Parcelable. Eight
 * string fields and two int counts travel through writeToParcel and the Parcel constructor in the
 * same fixed order, and CREATOR hands that constructor to the platform. isCheck has no
 * @SerializedName and is not parceled, so a rebuilt entry always has it false.
 */
package com.alrinor.bravanix.module.sortout.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SortOutListBean implements Parcelable {
    public static final Parcelable.Creator<SortOutListBean> CREATOR = new Parcelable.Creator<SortOutListBean>() {
        @Override
        public SortOutListBean createFromParcel(Parcel source) {
            return new SortOutListBean(source);
        }

        @Override
        public SortOutListBean[] newArray(int size) {
            return new SortOutListBean[size];
        }
    };
    /**
     * amount : 15
     * code : 2102
     * arriveddate : 2020-12-30 00:00:00
     * ldsid : 39734
     * sortuid : 0
     * stype : 0
     * sortname :
     * ldtname : 果蔬采购组
     * sortstatus : 0
     */
    @SerializedName("amount")
    private int amount = 0;
    @SerializedName("code")
    private String code;
    @SerializedName("arriveddate")
    private String arrivedDate;
    @SerializedName("ldsid")
    private String ldsid;
    @SerializedName("sortuid")
    private String sortUid;
    @SerializedName("stype")
    private String stype;
    @SerializedName("sortname")
    private String sortName;
    @SerializedName("ldtname")
    private String ldtName;
    @SerializedName("sortstatus")
    private String sortStatus;
    /**
     * Filled from the JSON key sortamount, not sortedAmount, and also starts at 0.
     */
    @SerializedName("sortamount")
    private int sortedAmount = 0;
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public SortOutListBean() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getArrivedDate() {
        return arrivedDate;
    }

    public void setArrivedDate(String arrivedDate) {
        this.arrivedDate = arrivedDate;
    }

    public String getLdsid() {
        return ldsid;
    }

    public void setLdsid(String ldsid) {
        this.ldsid = ldsid;
    }

    public String getSortUid() {
        return sortUid;
    }

    public void setSortUid(String sortUid) {
        this.sortUid = sortUid;
    }

    public String getStype() {
        return stype;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public String getLdtName() {
        return ldtName;
    }

    public void setLdtName(String ldtName) {
        this.ldtName = ldtName;
    }

    public String getSortStatus() {
        return sortStatus;
    }

    public void setSortStatus(String sortStatus) {
        this.sortStatus = sortStatus;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getSortedAmount() {
        return sortedAmount;
    }

    public void setSortedAmount(int sortedAmount) {
        this.sortedAmount = sortedAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings are written first and the two ints last. The constructor below reads in exactly this
     * order, so any change must be made on both sides or later fields will be read from the wrong
     * positions.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.arrivedDate);
        dest.writeString(this.ldsid);
        dest.writeString(this.sortUid);
        dest.writeString(this.stype);
        dest.writeString(this.sortName);
        dest.writeString(this.ldtName);
        dest.writeString(this.sortStatus);
        dest.writeInt(this.amount);
        dest.writeInt(this.sortedAmount);
    }

    /**
     * Example round trip: an entry with amount 15 and sortedAmount 0 writes eight strings, then
     * 15, then 0, and this constructor reads them back into the same members.
     */
    protected SortOutListBean(Parcel in) {
        this.code = in.readString();
        this.arrivedDate = in.readString();
        this.ldsid = in.readString();
        this.sortUid = in.readString();
        this.stype = in.readString();
        this.sortName = in.readString();
        this.ldtName = in.readString();
        this.sortStatus = in.readString();
        this.amount = in.readInt();
        this.sortedAmount = in.readInt();
    }
}
