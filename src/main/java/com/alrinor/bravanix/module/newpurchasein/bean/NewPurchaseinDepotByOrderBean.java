/*
 * Holds one warehouse entry that Gson fills from the ldid, ldname, status and sign keys, and that
 * can pass between Android components as a Parcelable. writeToParcel and the protected Parcel
 * constructor handle its four strings in the same order, and the constructor depends on that order
 * because parcels carry no field names.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 功      能 : 物品仓库
 */

public class NewPurchaseinDepotByOrderBean implements Parcelable {
    @SerializedName("ldid")
   private String ldid;
    @SerializedName("ldname")
   private String ldname;
    @SerializedName("status")
   private String status;
    @SerializedName("sign")
    private String sign;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * The write order ldid, ldname, status, sign must match the reads in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ldid);
        dest.writeString(this.ldname);
        dest.writeString(this.status);
        dest.writeString(this.sign);
    }

    public NewPurchaseinDepotByOrderBean() {}

    protected NewPurchaseinDepotByOrderBean(Parcel in) {
        this.ldid = in.readString();
        this.ldname = in.readString();
        this.status = in.readString();
        this.sign = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this CREATOR to rebuild instances from a parcel through the protected
     * constructor.
     */
    public static final Creator<NewPurchaseinDepotByOrderBean> CREATOR = new Creator<NewPurchaseinDepotByOrderBean>() {
        @Override
        public NewPurchaseinDepotByOrderBean createFromParcel(Parcel source) {
            return new NewPurchaseinDepotByOrderBean(source);
        }

        @Override
        public NewPurchaseinDepotByOrderBean[] newArray(int size) {
            return new NewPurchaseinDepotByOrderBean[size];
        }
    };
}
