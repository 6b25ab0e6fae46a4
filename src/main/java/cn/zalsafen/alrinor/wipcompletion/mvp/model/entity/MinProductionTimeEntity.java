/*
 * Wraps one date string, depotInTime, which Gson fills from the JSON key depotintime, and
 * implements Parcelable so the value can travel in Android Bundles and Intents.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 最小入库日期
 */
public class MinProductionTimeEntity implements Parcelable{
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
        // The parcel holds just this one string; the Parcel constructor must read fields in the
        // same order they are written here.
        dest.writeString(this.depotInTime);
    }

    public MinProductionTimeEntity(){
    }
    protected MinProductionTimeEntity(Parcel in){
        this.depotInTime=in.readString();
    }
    /**
     * Android looks up this static CREATOR field by name to rebuild instances when unparcelling.
     */
    public static final Creator<MinProductionTimeEntity> CREATOR=new Creator<MinProductionTimeEntity>() {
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
