/*
 * Abstract Parcelable holder for one signature entry's display state: a UI style type, a flag, a
 * size, an update-icon position, a name, an image source, button text and two booleans.
 * getItemType from MultiItemEntity is not implemented here, so each subclass supplies its own item
 * type. The Parcel constructor and writeToParcel must handle the fields in exactly the same order
 * (four ints, three strings, then two bytes). If that order changes in one place but not the
 * other, unparcelled values land in the wrong fields. The string constants are prefixes for
 * classifying image sources, and isHttpOrHttpsStarWith tests for the two web schemes.
 */
package com.alrinor.bravanix.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class SignatureBean implements Parcelable, MultiItemEntity {

    public static final String IMAGE_PREFIX = "logistics/pic/";
    public static final String IMAGE_BASE64_PREFIX = "data:image/png;base64,";
    public static final String IMAGE_HTTP_PREFIX = "http://";
    public static final String IMAGE_HTTPS_PREFIX = "https://";

    public static boolean isHttpOrHttpsStarWith(String str) {
        return str.startsWith(IMAGE_HTTP_PREFIX) || str.startsWith(IMAGE_HTTPS_PREFIX);
    }

    /**
     * 签名显示的UI风格
     */
    private int type;
    private int flag;

    private int signSize;

    private int updateIconPosition;

    private String name;
    private String src;
    private String buttonText;

    private boolean active = false;
    private boolean showUpdateIcon;

    /**
     * Leaves every field at its default, with active false and all strings null.
     */
    public SignatureBean() {  }

    /**
     * Reads in the same order writeToParcel writes. Each boolean comes back from one byte, and any
     * non-zero byte counts as true.
     */
    protected SignatureBean(Parcel in) {
        this.type = in.readInt();
        this.flag = in.readInt();
        this.signSize = in.readInt();
        this.updateIconPosition = in.readInt();
        this.name = in.readString();
        this.src = in.readString();
        this.buttonText = in.readString();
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

    @Override
    public int describeContents() {
        // Returns 0 because only ints, strings and bytes are written, with no file descriptors.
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
        // Each boolean is written as one byte, 1 or 0, matching the != 0 test in the Parcel
        // constructor.
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeByte((byte) (showUpdateIcon ? 1 : 0));
    }

}
