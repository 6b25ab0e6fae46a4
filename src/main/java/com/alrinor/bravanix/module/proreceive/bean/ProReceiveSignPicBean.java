/*
 * Describes one sign-picture entry, shown as a child row (item type 1) under a ProReceiveListBean:
 * int type, flag, size and icon position, four strings and two on/off switches. It has no
 * @SerializedName keys, so when Gson fills it, JSON keys are matched to the field names directly.
 * writeToParcel and the Parcel constructor share one field order, which lets instances travel
 * inside the parent's typed list.
 */
package com.alrinor.bravanix.module.proreceive.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ProReceiveSignPicBean implements MultiItemEntity,Parcelable {

    private int type;
    private int flag;
    private int signSize;
    private int updateIconPosition;
    private String name;
    private String src;
    private String buttonText;
    private String ldmid;
    /**
     * The explicit false equals the default. It is replaced by the parcel's value when an instance
     * is rebuilt through the Parcel constructor.
     */
    private boolean active = false;
    private boolean showUpdateIcon;

    public ProReceiveSignPicBean() {
    }

    /**
     * Mirrors writeToParcel: four ints, four strings, then two bytes. Changing the order on only
     * one side misassigns every later field.
     */
    protected ProReceiveSignPicBean(Parcel in) {
        this.type = in.readInt();
        this.flag = in.readInt();
        this.signSize = in.readInt();
        this.updateIconPosition = in.readInt();
        this.name = in.readString();
        this.src = in.readString();
        this.buttonText = in.readString();
        this.ldmid = in.readString();
        // The bytes are read back with != 0, the inverse of the 1 or 0 written in writeToParcel.
        this.active = in.readByte() != 0;
        this.showUpdateIcon = in.readByte() != 0;
    }

    public int getSignSize() {
        return signSize;
    }

    public void setSignSize(int signSize) {
        this.signSize = signSize;
    }

    public int getUpdateIconPosition() {
        return updateIconPosition;
    }

    public void setUpdateIconPosition(int updateIconPosition) {
        this.updateIconPosition = updateIconPosition;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getLdmid() {
        return ldmid;
    }

    public void setLdmid(String ldmid) {
        this.ldmid = ldmid;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isShowUpdateIcon() {
        return showUpdateIcon;
    }

    public void setShowUpdateIcon(boolean showUpdateIcon) {
        this.showUpdateIcon = showUpdateIcon;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    /**
     * Returns 1, which differs from the parent record's 0, so a multi-type adapter can pick a
     * separate child layout.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeInt(this.flag);
        dest.writeInt(this.signSize);
        dest.writeInt(this.updateIconPosition);
        dest.writeString(this.name);
        dest.writeString(this.src);
        dest.writeString(this.buttonText);
        dest.writeString(this.ldmid);
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showUpdateIcon ? (byte) 1 : (byte) 0);
    }

    /**
     * Used through createTypedArrayList in the ProReceiveListBean constructor to rebuild each list
     * element. newArray only allocates empty slots.
     */
    public static final Creator<ProReceiveSignPicBean> CREATOR = new Creator<ProReceiveSignPicBean>() {
        @Override
        public ProReceiveSignPicBean createFromParcel(Parcel source) {
            return new ProReceiveSignPicBean(source);
        }

        @Override
        public ProReceiveSignPicBean[] newArray(int size) {
            return new ProReceiveSignPicBean[size];
        }
    };
}
