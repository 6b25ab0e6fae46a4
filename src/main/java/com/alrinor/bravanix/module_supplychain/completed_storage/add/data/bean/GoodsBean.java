/*
 * Carries one goods row between screens as a Parcelable. writeToParcel writes the ten fields in a
 * fixed order and the Parcel constructor reads them back in exactly that order, so any new field
 * must be added at the same position in both. goodsNum travels through writeValue and readValue so
 * that a null Double survives the trip, while append is packed into a single byte.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 完工入库的一条货品记录：货品本身，以及（加入小组后）它所在的生产小组和数量。
 * orderId 是已提交单据里这条明细的 id（lpcoiid），append 标记追加模式下本次新加的行。
 */
public class GoodsBean implements Parcelable {

    private String goodsId;
    private String goodsName;
    private String goodsNorm;
    private String goodsUnit;
    private String goodsCode;
    /**
     * Starts at 0 so a fresh row has a count, but it is a boxed Double and setGoodsNum(null) can
     * still clear it.
     */
    private Double goodsNum = 0d;
    private String groupId;
    private String groupName;
    private String orderId;
    private boolean append;

    public GoodsBean() {
    }

    /**
     * Every read must match writeToParcel's order; one swapped line shifts all later fields into
     * the wrong slots.
     */
    protected GoodsBean(Parcel in) {
        goodsId = in.readString();
        goodsName = in.readString();
        goodsNorm = in.readString();
        goodsUnit = in.readString();
        goodsCode = in.readString();
        // readValue returns the Double written by writeValue, or null if null was written.
        goodsNum = (Double) in.readValue(Double.class.getClassLoader());
        groupId = in.readString();
        groupName = in.readString();
        orderId = in.readString();
        // writeToParcel writes 1 or 0, and any nonzero byte reads back as true.
        append = in.readByte() != 0;
    }

    /**
     * Android uses CREATOR to rebuild rows from a parcel, for example when an ArrayList<GoodsBean>
     * is put into a Bundle.
     */
    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel in) {
            return new GoodsBean(in);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodsId);
        dest.writeString(goodsName);
        dest.writeString(goodsNorm);
        dest.writeString(goodsUnit);
        dest.writeString(goodsCode);
        // writeValue tags the type, so a null goodsNum can be written, which writeDouble could not
        // do.
        dest.writeValue(goodsNum);
        dest.writeString(groupId);
        dest.writeString(groupName);
        dest.writeString(orderId);
        dest.writeByte((byte) (append ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are carried.
        return 0;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsNorm() {
        return goodsNorm;
    }

    public void setGoodsNorm(String goodsNorm) {
        this.goodsNorm = goodsNorm;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    /**
     * Can return null after setGoodsNum(null), so unboxing it to a double needs a null check
     * first.
     */
    public Double getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(Double goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isAppend() {
        return append;
    }

    public void setAppend(boolean append) {
        this.append = append;
    }
}
