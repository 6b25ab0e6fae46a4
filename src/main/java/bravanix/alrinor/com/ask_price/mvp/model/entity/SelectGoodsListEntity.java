/*
 * Holds an id, display text, a goods list and a check flag, and implements Parcelable so it can
 * travel in an Android Bundle or Intent. Only the id, the text and the flag cross a parcel, and
 * CREATOR rebuilds the object through the protected Parcel constructor.
 */
package bravanix.alrinor.com.ask_price.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SelectGoodsListEntity implements Parcelable {

    private String lgtid;
    private String text;
    private List<GoodEntity> goodList;
    private boolean isCheck;

    public SelectGoodsListEntity() {
    }

    /**
     * Reads must follow the exact order of writeToParcel (lgtid, text, then the flag byte), and
     * changing one side without the other scrambles the fields. goodList is not in the parcel, so
     * a restored copy has a null list.
     */
    protected SelectGoodsListEntity(Parcel in) {
        lgtid = in.readString();
        text = in.readString();
        // The flag travels as one byte, written as 1 for true and 0 for false; any non-zero byte
        // reads back as true.
        isCheck = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lgtid);
        dest.writeString(text);
        dest.writeByte((byte) (isCheck ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parceled contents hold no file descriptors.
        return 0;
    }

    public static final Creator<SelectGoodsListEntity> CREATOR = new Creator<SelectGoodsListEntity>() {
        @Override
        public SelectGoodsListEntity createFromParcel(Parcel in) {
            return new SelectGoodsListEntity(in);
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
     * The accessors named Lgtname read and write the text field, and no field named lgtname
     * exists.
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
