/*
 * Holds one key/value string pair for a log record and lets Android pass it between components as
 * a Parcelable; CREATOR rebuilds it from a Parcel through the protected constructor.
 */
package com.alrinor.bravanix.log.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ACLogParams implements Parcelable {
    private String paramKey;
    private String paramValue;

    public String getParamKey() {
        return paramKey;
    }

    public void setParamKey(String paramKey) {
        this.paramKey = paramKey;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(paramKey);
        parcel.writeString(paramValue);
    }

    public ACLogParams() {
    }

    protected ACLogParams(Parcel parcel) {
        paramKey = parcel.readString();
        paramValue = parcel.readString();
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ACLogParams> CREATOR = new Creator<ACLogParams>() {
        @Override
        public ACLogParams createFromParcel(Parcel in) {
            return new ACLogParams(in);
        }

        @Override
        public ACLogParams[] newArray(int size) {
            return new ACLogParams[size];
        }
    };
}
