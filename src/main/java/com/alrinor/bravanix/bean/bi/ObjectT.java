/*
 * Plain data holder that carries one string and one int between Android components as a
 * Parcelable. The parcel constructor reads the two fields in the same order that writeToParcel
 * writes them, so reordering or adding a field means changing both together.
 */
package com.alrinor.bravanix.bean.bi;

import android.os.Parcel;
import android.os.Parcelable;

public class ObjectT implements Parcelable{

    private String data;
    private int data_id;

    public ObjectT(Parcel parcel) {
        data = parcel.readString();
        data_id = parcel.readInt();
    }

    public ObjectT() {
    }

    public static final Creator<ObjectT> CREATOR = new Creator<ObjectT>() {

        @Override
        public ObjectT createFromParcel(Parcel source) {
            return new ObjectT(source);
        }

        @Override
        public ObjectT[] newArray(int size) {
            // The array comes back filled with nulls, and the framework fills it in afterwards.
            return new ObjectT[size];
        }
    };

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
    public int getData_id() {
        return data_id;
    }

    public void setData_id(int data_id) {
        this.data_id = data_id;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(data);
        parcel.writeInt(data_id);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
}
