/*
 * Groups the goods of one category (typeId, typeName) with a side-bar checked flag, and derives a
 * map from goods id to count for goods whose count is positive. getList stamps the category's
 * typeId onto every goods before returning the list, so each goods reports the category it
 * currently sits in. Only typeId, typeName, the goods list and isCheck are parceled. The
 * selected-goods map therefore starts empty after unparceling and is rebuilt from the list on
 * first read.
 */
package cn.zalsafen.alrinor.widget.shopping.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.zalsafen.alrinor.core.utils.NumberUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectGoodsListBean implements Parcelable {
    private Map<String, String> mSelectGoodsMap = new HashMap();
    private String typeId;
    private String typeName;
    private List<GoodsBean> list;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    private boolean isCheck;//是否选中，侧边栏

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

    /**
     * Changes the shared GoodsBean objects on each call and returns the stored list instance
     * itself, so reordering the result reorders this category.
     */
    public List<GoodsBean> getList() {
        for (GoodsBean b : list) {
            b.setGoodsTypeId(typeId);
        }
        return list;
    }

    public void setList(List<GoodsBean> list) {
        this.list = list;
    }

    /**
     * Filled lazily: while the map is empty it scans the list and keeps goods whose count and id
     * pass NumberUtils.isNumber and whose count is above zero. Example, assuming both pass: goods
     * ("12","3") and ("15","0") give {"12"="3"}. If no goods qualify, the map stays empty and the
     * scan repeats on the next call.
     */
    public Map<String, String> getmSelectGoodsMap() {
        if (mSelectGoodsMap.size() == 0) {
            for (GoodsBean goodsBean : list) {
                if (NumberUtils.isNumber(goodsBean.getGoodsNumber()) && NumberUtils.isNumber(goodsBean.getGoodsId())) {
                    if (Double.parseDouble(goodsBean.getGoodsNumber()) > 0) {
                        mSelectGoodsMap.put(goodsBean.getGoodsId(), goodsBean.getGoodsNumber());
                    }
                }
            }
        }
        return mSelectGoodsMap;
    }

    /**
     * Replaces the map outright; a non-empty map set here is returned as is, and the list is not
     * consulted.
     */
    public void setSelectGoodsMap(Map<String, String> goodsMap) {
        mSelectGoodsMap = goodsMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.typeId);
        dest.writeString(this.typeName);
        dest.writeTypedList(this.list);
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }

    public SelectGoodsListBean() {
    }

    protected SelectGoodsListBean(Parcel in) {
        this.typeId = in.readString();
        this.typeName = in.readString();
        this.list = in.createTypedArrayList(GoodsBean.CREATOR);
        this.isCheck = in.readByte() != 0;
    }

    public static final Creator<SelectGoodsListBean> CREATOR = new Creator<SelectGoodsListBean>() {
        @Override
        public SelectGoodsListBean createFromParcel(Parcel source) {
            return new SelectGoodsListBean(source);
        }

        @Override
        public SelectGoodsListBean[] newArray(int size) {
            return new SelectGoodsListBean[size];
        }
    };
}
