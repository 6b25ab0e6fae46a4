/*
 * Holds an audit result: a success flag, an action, the isaddnewordertype value and a message.
 * Gson maps these from JSON keys through @SerializedName, and the bean is passed between Android
 * components as a Parcelable.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NewPurchaseinAuditBean implements Parcelable {

    @SerializedName("success")
    private boolean success;
    @SerializedName("action")
    private String action;
    /**
     * The JSON key isaddnewordertype fills this differently named field. The annotation, not the
     * field name, has to match the JSON key.
     */
    @SerializedName("isaddnewordertype")
    private String isAddNewOrder;
    @SerializedName("msg")
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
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

    /**
     * The no-argument constructor creates the bean directly, as opposed to the Parcel constructor.
     */
    public NewPurchaseinAuditBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes out as byte 1 or 0 and comes back true for any nonzero byte. The four
        // values are written in the order the Parcel constructor reads them, and that order must
        // stay the same on both sides.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.action);
        dest.writeString(this.isAddNewOrder);
        dest.writeString(this.msg);
    }

    protected NewPurchaseinAuditBean(Parcel in) {
        this.success = in.readByte() != 0;
        this.action = in.readString();
        this.isAddNewOrder = in.readString();
        this.msg = in.readString();
    }

    public static final Parcelable.Creator<NewPurchaseinAuditBean> CREATOR = new Parcelable.Creator<NewPurchaseinAuditBean>() {
        @Override
        public NewPurchaseinAuditBean createFromParcel(Parcel source) {
            return new NewPurchaseinAuditBean(source);
        }

        @Override
        public NewPurchaseinAuditBean[] newArray(int size) {
            return new NewPurchaseinAuditBean[size];
        }
    };
}
