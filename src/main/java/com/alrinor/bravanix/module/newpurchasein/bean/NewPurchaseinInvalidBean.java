/*
 * Carries a success flag, a status string and a message, decoded by Gson and passable between
 * Android components as a Parcelable. The JSON key status is stored in the field isAddNewOrder, so
 * the getter of that name returns the server status text. writeToParcel and the Parcel constructor
 * have to handle the same three values in the same order.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NewPurchaseinInvalidBean implements Parcelable{

    /**
     * success : true
     * status : 2134
     * msg : 213
     */

    @SerializedName("success")
    private boolean success;
    /**
     * The key is status even though the field and its accessors use the name isAddNewOrder.
     */
    @SerializedName("status")
    private String isAddNewOrder;
    @SerializedName("msg")
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getIsAddNewOrder() {
        return isAddNewOrder;
    }

    public void setIsAddNewOrder(String isAddNewOrder) {
        this.isAddNewOrder = isAddNewOrder;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public NewPurchaseinInvalidBean() {
    }

    /**
     * Reads a byte, then two strings, matching writeToParcel; if either side's order changes, the
     * fields shift silently into the wrong slots.
     */
    protected NewPurchaseinInvalidBean(Parcel in) {
        this.success = in.readByte() != 0;
        this.isAddNewOrder = in.readString();
        this.msg = in.readString();
    }

    public static final Creator<NewPurchaseinInvalidBean> CREATOR = new Creator<NewPurchaseinInvalidBean>() {
        @Override
        public NewPurchaseinInvalidBean createFromParcel(Parcel source) {
            return new NewPurchaseinInvalidBean(source);
        }

        @Override
        public NewPurchaseinInvalidBean[] newArray(int size) {
            return new NewPurchaseinInvalidBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel stores the boolean as byte 1 or 0, and the constructor turns it back with !=
        // 0.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.isAddNewOrder);
        dest.writeString(this.msg);
    }
}
