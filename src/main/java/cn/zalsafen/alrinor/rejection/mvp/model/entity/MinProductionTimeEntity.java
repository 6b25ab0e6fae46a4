/*
 * Carries one date string, mapped from the JSON key depotintime by Gson and passed through Android
 * Parcels by the Parcelable methods.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MinProductionTimeEntity implements Parcelable {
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
        // Writes the single field. The Parcel constructor must read fields back in this same
        // order, so any field added later needs a write here and a read there in matching
        // positions.
        dest.writeString(this.depotInTime);
    }

    public MinProductionTimeEntity() {
    }

    protected MinProductionTimeEntity(Parcel in) {
        this.depotInTime = in.readString();
    }

    /**
     * Android looks for this static CREATOR field when it unparcels the class. newArray only makes
     * an empty array of the requested size.
     */
    public static final Creator<MinProductionTimeEntity> CREATOR = new Creator<MinProductionTimeEntity>() {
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
