/*
 * Holds one in-time string that Gson fills from the key depotintime. The class can also be passed
 * between Android components as a Parcelable through writeToParcel, the Parcel constructor and
 * CREATOR.
 */
package bravanix.alrinor.com.ask_price.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MinProductionTimeEntity implements Parcelable {
    /**
     * Maps the lowercase JSON key onto the camel-case field. Under Gson's default naming, without
     * this annotation Gson would look for depotInTime and leave this field null.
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
