/*
 * Wraps one minProductionTime String and implements Parcelable. writeToParcel writes that string,
 * and the Parcel constructor reads it back when CREATOR rebuilds the object from a Parcel.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description:最小生产时间
 */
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

  /**
   * Any new field must be written here and read in the Parcel constructor in the same order,
   * because a Parcel stores values by position, not by name.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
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
