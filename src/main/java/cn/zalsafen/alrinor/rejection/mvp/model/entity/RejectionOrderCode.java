/*
 * Pairs two identifiers, lpcoid and code, filled from JSON through Gson key bindings, and carries
 * them across Android components as a Parcelable. writeToParcel writes lpcoid and then code, and
 * the Parcel constructor reads them in that same order, so the two methods must change together.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RejectionOrderCode implements Parcelable {
    @SerializedName("lpcoid")
    private String lpcoid;
    @SerializedName("code")
    private String code;

    public String getLpcoid() {
        return lpcoid;
    }

    public void setLpcoid(String lpcoid) {
        this.lpcoid = lpcoid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public RejectionOrderCode() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lpcoid);
        dest.writeString(this.code);
    }

    /**
     * Swapping these two reads would quietly exchange lpcoid and code, because both are strings
     * and nothing checks which is which.
     */
    protected RejectionOrderCode(Parcel in) {
        this.lpcoid = in.readString();
        this.code = in.readString();
    }

    public static final Parcelable.Creator<RejectionOrderCode> CREATOR = new Parcelable.Creator<RejectionOrderCode>() {
        @Override
        public RejectionOrderCode createFromParcel(Parcel source) {
            return new RejectionOrderCode(source);
        }

        @Override
        public RejectionOrderCode[] newArray(int size) {
            return new RejectionOrderCode[size];
        }
    };
}
