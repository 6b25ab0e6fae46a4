/*
 * Wraps one time value read from JSON under the key depotintime, and lets it be passed between
 * Android components as a Parcelable.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MinProductionTimeEntity implements Parcelable {
    /**
     * Maps the lowercase JSON key onto the camel-case field, so Gson fills it despite the
     * different Java name.
     */
    @SerializedName("depotintime")
    private String depotInTime;

    public String getDepotInTime() {
        return depotInTime;
    }

    public void setDepotInTime(String depotInTime) {
        this.depotInTime = depotInTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.depotInTime);
    }

    public MinProductionTimeEntity() {
    }

    protected MinProductionTimeEntity(Parcel in) {
        this.depotInTime = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<MinProductionTimeEntity> CREATOR = new Parcelable.Creator<MinProductionTimeEntity>() {
        @Override
        public MinProductionTimeEntity createFromParcel(Parcel source) {
            return new MinProductionTimeEntity(source);
        }

        @Override
        public MinProductionTimeEntity[] newArray(int size) {
            return new MinProductionTimeEntity[size];
        }
    };
}
