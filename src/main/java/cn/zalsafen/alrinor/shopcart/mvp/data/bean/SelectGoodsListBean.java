/*
 * Holds one goods category (id, name, rows) with a selected flag for the side list and a
 * SparseIntArray of selection counts. It parcels itself so the whole category list can be passed
 * to another activity.
 */
package cn.zalsafen.alrinor.shopcart.mvp.data.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

import java.util.List;

/**
 * 一个货品分类及其货品; mSelectGoodsIdList 记着该分类下已选货品 id 到被选次数, 侧边栏的角标是它的大小.
 * The selection counts are not parcelled, so they are null after unparceling.
 */
public class SelectGoodsListBean implements Parcelable {

    private String typeId;
    private String typeName;
    private List<GoodsBean> list;
    /**
     * Keys and values of a SparseIntArray are ints, so each goods id is kept as an int here; the
     * field stays null until setSelectGoodsIdList runs.
     */
    private SparseIntArray mSelectGoodsIdList;
    // 侧边栏是否选中
    private boolean isCheck;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<GoodsBean> getList() {
        return list;
    }

    public void setList(List<GoodsBean> list) {
        this.list = list;
    }

    public SparseIntArray getmSelectGoodsIdList() {
        return mSelectGoodsIdList;
    }

    public void setSelectGoodsIdList(SparseIntArray selectGoodsIdList) {
        this.mSelectGoodsIdList = selectGoodsIdList;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public SelectGoodsListBean() {
    }

    /**
     * Reads in the order writeToParcel writes: type id, type name, the typed GoodsBean list, then
     * isCheck as one byte, where any non-zero value means true.
     */
    protected SelectGoodsListBean(Parcel in) {
        typeId = in.readString();
        typeName = in.readString();
        list = in.createTypedArrayList(GoodsBean.CREATOR);
        isCheck = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(typeId);
        dest.writeString(typeName);
        // Writes each GoodsBean through its own writeToParcel, so GoodsBean must stay Parcelable
        // and keep a CREATOR for the read side.
        dest.writeTypedList(list);
        dest.writeByte((byte) (isCheck ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SelectGoodsListBean> CREATOR = new Creator<SelectGoodsListBean>() {
        @Override
        public SelectGoodsListBean createFromParcel(Parcel in) {
            return new SelectGoodsListBean(in);
        }

        @Override
        public SelectGoodsListBean[] newArray(int size) {
            return new SelectGoodsListBean[size];
        }
    };
}
