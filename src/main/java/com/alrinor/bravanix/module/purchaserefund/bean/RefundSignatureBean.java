/*
 * Extends the shared SignatureBean entry with one order id string and marks the entry as item type
 * 1, the child row under a RefundOrder. It parcels the base fields first and its own ldrid last,
 * and its Parcel constructor reads them back in that same order.
 */
package com.alrinor.bravanix.module.purchaserefund.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrinor.bravanix.base.bean.SignatureBean;

/**
 *  采购退货 二级 - 签字item数据类（签收人，签收时间，签收图片）
 */

public class RefundSignatureBean extends SignatureBean {

    private String ldrid; //供应链单据id

    public String getLdrid() {
        return ldrid;
    }

    public void setLdrid(String ldrid) {
        this.ldrid = ldrid;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    public RefundSignatureBean() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.ldrid);
    }

    protected RefundSignatureBean(Parcel in) {
        // super(in) must run first so the base fields are consumed before ldrid is read.
        super(in);
        this.ldrid = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RefundSignatureBean> CREATOR = new Parcelable.Creator<RefundSignatureBean>() {
        @Override
        public RefundSignatureBean createFromParcel(Parcel source) {
            return new RefundSignatureBean(source);
        }

        @Override
        public RefundSignatureBean[] newArray(int size) {
            return new RefundSignatureBean[size];
        }
    };
}
