/*
 * Carries one picture as a file path, a bitmap or both, plus a selection flag. It can be written
 * to a Parcel, where the bitmap goes along, or through Java serialization, where only the path and
 * the flag survive. The Parcel constructor, CREATOR and writeToParcel must agree on field order.
 */
package com.alrinor.bravanix.module.common_select_photo.view;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 图片实体：本地文件路径或内存中的位图，以及是否被选中
 */
public class PictureBean implements Serializable, Parcelable {
    private String filePath;
    /**
     * 位图不参与序列化，只随Parcel传递
     */
    private transient Bitmap bitmap;
    private boolean isSelected;

    public PictureBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them (path, bitmap, selection
     * byte); changing one side without the other corrupts the data read back.
     */
    protected PictureBean(Parcel in) {
        filePath = in.readString();
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        // Any nonzero byte counts as selected; writeToParcel only ever writes 1 or 0.
        isSelected = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild single instances and arrays of them from a Parcel.
     */
    public static final Creator<PictureBean> CREATOR = new Creator<PictureBean>() {
        @Override
        public PictureBean createFromParcel(Parcel in) {
            return new PictureBean(in);
        }

        @Override
        public PictureBean[] newArray(int size) {
            return new PictureBean[size];
        }
    };

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filePath);
        dest.writeParcelable(bitmap, flags);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
