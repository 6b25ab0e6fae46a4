/*
 * Extends SignatureBean with one string, ldiid, which is carried through Parcels after the
 * parent's fields, and reports list item type 1.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrinor.bravanix.base.bean.SignatureBean;

public class NPSignatureBean extends SignatureBean {

    private String ldiid;

    public String getLdiid() {
        return ldiid;
    }

    public void setLdiid(String ldiid) {
        this.ldiid = ldiid;
    }

    /**
     * The empty constructor builds instances directly instead of from a Parcel.
     */
    public NPSignatureBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first. The Parcel constructor calls super(in) before reading
        // ldiid, so both orders must keep matching.
        super.writeToParcel(dest, flags);
        dest.writeString(this.ldiid);
    }

    protected NPSignatureBean(Parcel in) {
        super(in);
        this.ldiid = in.readString();
    }

    public static final Parcelable.Creator<NPSignatureBean> CREATOR = new Parcelable.Creator<NPSignatureBean>() {
        @Override
        public NPSignatureBean createFromParcel(Parcel source) {
            return new NPSignatureBean(source);
        }

        @Override
        public NPSignatureBean[] newArray(int size) {
            return new NPSignatureBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getItemType() {
        // Fixed code 1, the same value as SYS_EVALUATE in
        // BaseMutilType4NewPurchaseinEvaluateInfoBean.
        return 1;
    }

}
