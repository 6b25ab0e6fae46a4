/*
 * Describes one goods group: an id, a display text, its goods from the JSON key goodlist, and a
 * checked flag. As a Parcelable, writeToParcel and the Parcel constructor move lgtid, text and
 * isCheck in that order, with the flag packed into one byte.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelectGoodsListEntity implements Parcelable {

    private String lgtid;

    private String text;

    @SerializedName("goodlist")
    private List<GoodEntity> goodList;

    /**
     * With no SerializedName, Gson would match this to a JSON key named isCheck; it stays false
     * until setCheck is called or such a key is read.
     */
    private boolean isCheck;

    public String getLgtid() {
        return lgtid;
    }

    public void setLgtid(String lgtid) {
        this.lgtid = lgtid;
    }

    /**
     * Returns the text field, which Gson fills from the JSON key text; setLgtname writes to that
     * same field.
     */
    public String getLgtname() {
        return text;
    }

    public void setLgtname(String text) {
        this.text = text;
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

    @Override
    public int describeContents() {
        return 0;
    }

    public SelectGoodsListEntity() {
    }

    protected SelectGoodsListEntity(Parcel in) {
        this.lgtid = in.readString();
        this.text = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes 1 for true and 0 for false.
        this.isCheck = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lgtid);
        dest.writeString(this.text);
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }

    public static final Creator<SelectGoodsListEntity> CREATOR = new Creator<SelectGoodsListEntity>() {
        @Override
        public SelectGoodsListEntity createFromParcel(Parcel source) {
            return new SelectGoodsListEntity(source);
        }

        @Override
        public SelectGoodsListEntity[] newArray(int size) {
            return new SelectGoodsListEntity[size];
        }
    };
}
