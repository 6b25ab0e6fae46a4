/*
 * Wraps a single plan code read from the JSON key plancode and makes it Parcelable. writeToParcel
 * writes that one string, the Parcel constructor reads it back, and CREATOR exposes that
 * constructor to the framework.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProcessPlanOderEntity implements Parcelable {
    @SerializedName("plancode")
    private String planCode;

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public ProcessPlanOderEntity() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.planCode);
    }

    /**
     * A null planCode survives the round trip, since writeString and readString carry null.
     */
    protected ProcessPlanOderEntity(Parcel in) {
        this.planCode = in.readString();
    }

    public static final Parcelable.Creator<ProcessPlanOderEntity> CREATOR = new Parcelable.Creator<ProcessPlanOderEntity>() {
        @Override
        public ProcessPlanOderEntity createFromParcel(Parcel source) {
            return new ProcessPlanOderEntity(source);
        }

        @Override
        public ProcessPlanOderEntity[] newArray(int size) {
            return new ProcessPlanOderEntity[size];
        }
    };
}
