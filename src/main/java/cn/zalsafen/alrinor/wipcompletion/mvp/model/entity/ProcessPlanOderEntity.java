/*
 * Wraps one plan code string, filled by Gson from the JSON key plancode, and implements Parcelable
 * so it can be passed between Android components.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 工单编号
 */
public class ProcessPlanOderEntity implements Parcelable{
    @SerializedName("plancode")
    private String planCode;

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only planCode is written and the Parcel constructor reads it back, so any new field must
        // be written and read in the same order.
        dest.writeString(this.planCode);
    }

    public ProcessPlanOderEntity(){
    }
    protected ProcessPlanOderEntity(Parcel in){
        this.planCode=in.readString();
    }
    /**
     * Android looks this field up by name when unparcelling.
     */
    public static final Creator<ProcessPlanOderEntity> CREATOR=new Creator<ProcessPlanOderEntity>() {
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
