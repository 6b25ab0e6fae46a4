/*
 * Holds one string and makes it Parcelable so it can travel between Android components.
 * writeToParcel writes the field, and the Parcel constructor, reached through CREATOR, reads it
 * back.
 */
package bravanix.alrinor.com.ask_price.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MinProductionTimeBean implements Parcelable {
    private String minProductionTime;

    public String getMinProductionTime() {
        return minProductionTime;
    }

    public void setMinProductionTime(String minProductionTime) {
        this.minProductionTime = minProductionTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order must match this write order; with one field that is just this string, and
        // a null is written and read back as null.
        dest.writeString(this.minProductionTime);
    }

    public MinProductionTimeBean() {
    }

    protected MinProductionTimeBean(Parcel in) {
        this.minProductionTime = in.readString();
    }

    public static final Creator<MinProductionTimeBean> CREATOR = new Creator<MinProductionTimeBean>() {
        @Override
        public MinProductionTimeBean createFromParcel(Parcel source) {
            return new MinProductionTimeBean(source);
        }

        @Override
        public MinProductionTimeBean[] newArray(int size) {
            return new MinProductionTimeBean[size];
        }
    };
}
