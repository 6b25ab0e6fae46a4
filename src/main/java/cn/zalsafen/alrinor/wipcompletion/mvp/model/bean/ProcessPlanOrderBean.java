package cn.zalsafen.alrinor.wipcompletion.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for a single orderIds string, so it can be passed in an Intent or Bundle. The
 * write and read methods handle that one string in the same order, and CREATOR rebuilds the bean
 * through the protected Parcel constructor.
 */
public class ProcessPlanOrderBean implements Parcelable {

    private String orderIds;

    public String getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(String orderIds) {
        this.orderIds = orderIds;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderIds);
    }

    public ProcessPlanOrderBean() {
    }

    protected ProcessPlanOrderBean(Parcel in) {
        // The read must match what writeToParcel wrote, here one string, or the fields would
        // shift.
        this.orderIds = in.readString();
    }

    /**
     * Android needs a public static CREATOR to unparcel this type and to size arrays of it.
     */
    public static final Parcelable.Creator<ProcessPlanOrderBean> CREATOR = new Parcelable.Creator<ProcessPlanOrderBean>() {
        @Override
        public ProcessPlanOrderBean createFromParcel(Parcel source) {
            return new ProcessPlanOrderBean(source);
        }

        @Override
        public ProcessPlanOrderBean[] newArray(int size) {
            return new ProcessPlanOrderBean[size];
        }
    };
}
