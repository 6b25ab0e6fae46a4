/*
 * Holds one goods category: an id, a display text, a checked flag and its goods list, and can be
 * passed as a Parcelable. Only the id, the text and the flag go into the parcel. goodList is not
 * written, so a copy rebuilt from a Parcel has a null list.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SelectGoodsListEntity implements Parcelable {
    private String lgtid;
    private String text;
    private boolean isCheck;
    private List<GoodEntity> goodList;

    public SelectGoodsListEntity() {
    }

    /**
     * Reads in the same order writeToParcel writes: lgtid, then text, then the flag as a byte.
     */
    protected SelectGoodsListEntity(Parcel in) {
        this.lgtid = in.readString();
        this.text = in.readString();
        // Any non-zero byte counts as true; writeToParcel only writes 1 or 0.
        this.isCheck = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lgtid);
        dest.writeString(this.text);
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SelectGoodsListEntity> CREATOR = new Parcelable.Creator<SelectGoodsListEntity>() {
        @Override
        public SelectGoodsListEntity createFromParcel(Parcel source) {
            return new SelectGoodsListEntity(source);
        }

        @Override
        public SelectGoodsListEntity[] newArray(int size) {
            return new SelectGoodsListEntity[size];
        }
    };

    public String getLgtid() {
        return lgtid;
    }

    public void setLgtid(String lgtid) {
        this.lgtid = lgtid;
    }

    /**
     * The lgtname accessors read and write the text field, since no separate lgtname field exists.
     */
    public String getLgtname() {
        return text;
    }

    public void setLgtname(String lgtname) {
        this.text = lgtname;
    }

    public List<GoodEntity> getGoodList() {
        return goodList;
    }

    public void setGoodList(List<GoodEntity> goodList) {
        this.goodList = goodList;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
