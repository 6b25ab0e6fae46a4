/*
 * Holds one shop entry read by Gson that can be shown as item type 3 in a com.chad.library
 * multi-item adapter and passed between Android components as a Parcelable. The Parcel form
 * carries six of the seven string fields, lsname, lsid, ldname, ldid, ldsid and sort, written and
 * read in that order. notsort is left out, so it is null on an entry rebuilt from a Parcel.
 */
package com.alrinor.bravanix.module.sortout.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class SortShopsByShopTypeBean implements MultiItemEntity, Parcelable {
    public static final Creator<SortShopsByShopTypeBean> CREATOR = new Creator<SortShopsByShopTypeBean>() {
        @Override
        public SortShopsByShopTypeBean createFromParcel(Parcel source) {
            return new SortShopsByShopTypeBean(source);
        }

        @Override
        public SortShopsByShopTypeBean[] newArray(int size) {
            return new SortShopsByShopTypeBean[size];
        }
    };

    /**
     * Every instance returns 3, so an adapter can tell it apart from SortDepotBean, which returns
     * 1.
     */
    @Override
    public int getItemType() {
        return 3;
    }

    /**
     * notsort : 0
     * lsname : 门店4组
     * lsid : 2110
     * ldname : 中心仓
     * ldid : 2102
     * ldsid : 40624
     * sort : 0
     */

    @SerializedName("notsort")
    private String notsort;
    @SerializedName("lsname")
    private String lsname;
    @SerializedName("lsid")
    private String lsid;
    @SerializedName("ldname")
    private String ldname;
    @SerializedName("ldid")
    private String ldid;
    @SerializedName("ldsid")
    private String ldsid;
    @SerializedName("sort")
    private String sort;

    public String getNotsort() {
        return notsort;
    }

    public void setNotsort(String notsort) {
        this.notsort = notsort;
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

    public String getLdid() {
        return ldid;
    }

    public void setLdid(String ldid) {
        this.ldid = ldid;
    }

    public String getLdsid() {
        return ldsid;
    }

    public void setLdsid(String ldsid) {
        this.ldsid = ldsid;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * Used when building an entry without a Parcel, such as by Gson or by hand.
     */
    public SortShopsByShopTypeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only six fields are written, and the constructor below must read the same count in the same
     * order. Adding notsort here therefore means adding a matching read at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lsname);
        dest.writeString(this.lsid);
        dest.writeString(this.ldname);
        dest.writeString(this.ldid);
        dest.writeString(this.ldsid);
        dest.writeString(this.sort);
    }

    protected SortShopsByShopTypeBean(Parcel in) {
        this.lsname = in.readString();
        this.lsid = in.readString();
        this.ldname = in.readString();
        this.ldid = in.readString();
        this.ldsid = in.readString();
        this.sort = in.readString();
    }

}
