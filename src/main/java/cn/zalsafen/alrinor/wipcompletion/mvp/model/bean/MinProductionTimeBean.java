/*
 * Holds one minimum production time string and makes it Parcelable so it can pass between Android
 * components. writeToParcel and the Parcel constructor handle the same single string, in matching
 * order.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.bean;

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
    // Zero means the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.minProductionTime);
  }

  public MinProductionTimeBean() {
  }

  protected MinProductionTimeBean(Parcel in) {
    // The read order must mirror writeToParcel, so any field added later needs a write and a read
    // at the same position.
    this.minProductionTime = in.readString();
  }

  /**
   * Android looks up this public static field named CREATOR to rebuild the object from a Parcel.
   */
  public static final Parcelable.Creator<MinProductionTimeBean> CREATOR = new Parcelable.Creator<MinProductionTimeBean>() {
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
