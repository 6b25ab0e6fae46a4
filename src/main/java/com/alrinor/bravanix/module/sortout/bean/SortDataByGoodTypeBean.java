/*
 * Represents one goods row of sort data. Gson reads it from JSON through @SerializedName keys, a
 * multi-type list shows it as a type-3 item, and Android components pass it between them as a
 * Parcelable. writeToParcel and the Parcel constructor must walk the fifteen fields in one shared
 * order, and CREATOR connects that constructor to the platform. Rows arrive inside
 * SortDataByGoodTypeFromServiceBean.value when a CenterGoodsSortDataBean response is parsed.
 */
package com.alrinor.bravanix.module.sortout.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class SortDataByGoodTypeBean implements MultiItemEntity, Parcelable {

    /**
     * amount : 10
     * icomment : 哈哈哈哈
     * applyamount : 11.00
     * lsname : 前厅仓
     * lsid : 86A2765E113D4DEB8DA03D9442AC8E0F
     * ldname : 鸡排
     * offsetamount : 0
     * outstatus : 未出
     * ldsiid : 23CDF9399D1145BE88C6413110FEEF2C
     */
    /*货品条码*/
    @SerializedName("barcode")
    private String qCode;
    /*部门*/
    @SerializedName("lsname")
    private String lsname;
    /*部门id*/
    @SerializedName("lsid")
    private String lsid;
    /*货品名称*/
    @SerializedName("ldname")
    private String ldname;
    /*申请的数量*/
    @SerializedName("amount")
    private String amount;
    /*分拣的数量*/
    @SerializedName("applyamount")
    private String applyamount;
    @SerializedName("icomment")
    private String icomment;
    //加工用冲减数量
    @SerializedName("offsetamount")
    private String offsetamount;
    @SerializedName("outstatus")
    private String outstatus;
    @SerializedName("ldsiid")
    private String ldsiid;
    //配货
    @SerializedName("name")
    private String name;

    private boolean isChecked;
    private String deliveryname;
    //物资单位
    @SerializedName("lguname")
    private String lguname;

    @SerializedName("std")
    private String std;

    public String getStd() {
        return std;
    }

    public void setStd(String std) {
        this.std = std;
    }

    public String getLguname() {
        return lguname;
    }

    public void setLguname(String lguname) {
        this.lguname = lguname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getDeliveryname() {
        return deliveryname;
    }

    public void setDeliveryname(String deliveryname) {
        this.deliveryname = deliveryname;
    }

    public String getqCode() {
        return qCode;
    }

    public void setqCode(String qCode) {
        this.qCode = qCode;
    }

    public String getLsname() {
        return lsname;
    }

    public void setLsname(String lsname) {
        this.lsname = lsname;
    }

    public String getLsid() {
        return lsid;
    }

    public void setLsid(String lsid) {
        this.lsid = lsid;
    }

    public String getLdname() {
        return ldname;
    }

    public void setLdname(String ldname) {
        this.ldname = ldname;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getApplyamount() {
        return applyamount;
    }

    public void setApplyamount(String applyamount) {
        this.applyamount = applyamount;
    }

    public String getIcomment() {
        return icomment;
    }

    public void setIcomment(String icomment) {
        this.icomment = icomment;
    }

    public String getOffsetamount() {
        return offsetamount;
    }

    public void setOffsetamount(String offsetamount) {
        this.offsetamount = offsetamount;
    }

    public String getOutstatus() {
        return outstatus;
    }

    public void setOutstatus(String outstatus) {
        this.outstatus = outstatus;
    }

    public String getLdsiid() {
        return ldsiid;
    }

    public void setLdsiid(String ldsiid) {
        this.ldsiid = ldsiid;
    }

    /**
     * Returns the constant 3, unlike the default 1 of SortDataByGoodTypeFromServiceBean, so a
     * multi-type adapter can pick a row layout apart from the group layout.
     */
    @Override
    public int getItemType() {
        return 3;
    }

    /**
     * Leaves every field null and isChecked false. Gson uses a no-argument constructor when one
     * exists.
     */
    public SortDataByGoodTypeBean() {
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is lsname first, qCode fourteenth and deliveryname last. It differs from the
     * declaration order and is the contract that the Parcel constructor reads back. If std were
     * dropped from the reader only, qCode would receive std's string and deliveryname would
     * receive qCode's.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lsname);
        dest.writeString(this.lsid);
        dest.writeString(this.ldname);
        dest.writeString(this.amount);
        dest.writeString(this.applyamount);
        dest.writeString(this.icomment);
        dest.writeString(this.offsetamount);
        dest.writeString(this.outstatus);
        dest.writeString(this.ldsiid);
        // The flag is written as byte 1 or 0 and reads back true for any nonzero byte.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeString(this.lguname);
        dest.writeString(this.std);
        dest.writeString(this.qCode);
        dest.writeString(this.deliveryname);
    }

    /**
     * Reads exactly the sequence written above; a Parcel written in any other order would fill the
     * fields with the wrong strings.
     */
    protected SortDataByGoodTypeBean(Parcel in) {
        this.lsname = in.readString();
        this.lsid = in.readString();
        this.ldname = in.readString();
        this.amount = in.readString();
        this.applyamount = in.readString();
        this.icomment = in.readString();
        this.offsetamount = in.readString();
        this.outstatus = in.readString();
        this.ldsiid = in.readString();
        this.isChecked = in.readByte() != 0;
        this.name = in.readString();
        this.lguname = in.readString();
        this.std = in.readString();
        this.qCode = in.readString();
        this.deliveryname = in.readString();
    }

    /**
     * Platform hook that rebuilds rows through the Parcel constructor and sizes arrays for typed
     * lists.
     */
    public static final Creator<SortDataByGoodTypeBean> CREATOR = new Creator<SortDataByGoodTypeBean>() {
        @Override
        public SortDataByGoodTypeBean createFromParcel(Parcel source) {
            return new SortDataByGoodTypeBean(source);
        }

        @Override
        public SortDataByGoodTypeBean[] newArray(int size) {
            return new SortDataByGoodTypeBean[size];
        }
    };
}
