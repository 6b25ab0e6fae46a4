/*
 * Parcelable model for one selectable goods item. It carries goods fields, favourite and
 * common-goods flags, the chosen quantity and the item's group, plus public view-type and position
 * values for list items. The Parcel constructor and writeToParcel must move the same fields in the
 * same order. viewType and position are left out, so a copy rebuilt from a Parcel has viewType 0
 * and position -1. Some getters normalise on read: ids default to "0" and the quantity passes
 * through NumberUtils, while the parcel carries the raw fields.
 */
package cn.zalsafen.alrinor.shopcart.mvp.data.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.zalsafen.alrinor.core.utils.NumberUtils;

public class GoodsBean implements Parcelable {
    private String goodsId;//商品ID
    private String goodsTypeId;//类型id
    private String goodsTypeName;//种类名称
    private String goodsName;// 商品名称
    private String goodsUnit;// 商品单位
    private String goodsNorm;// 商品规格
    private boolean isCollect;// 是否收藏
    private boolean isAdd;// 是否添加为常用商品
    private String goodCode;// 商品编码

    private String goodsNumber;// 选择的商品数量

    private String groupId;// 分组id
    private String groupName;// 分组name
    private String groupCode;// 分组code
    public int viewType;// item的viewType
    /**
     * -1 is the default until a position is assigned. There is no setter, so callers write this
     * public field directly.
     */
    public int position = -1;// item的position

    public GoodsBean() {
    }


    /**
     * Reads in exactly the order writeToParcel writes. goodCode comes last in both, even though it
     * is declared before goodsNumber. Changing the order on one side alone shifts every later
     * field.
     */
    protected GoodsBean(Parcel in) {
        goodsId = in.readString();
        goodsTypeId = in.readString();
        goodsTypeName = in.readString();
        goodsName = in.readString();
        goodsUnit = in.readString();
        goodsNorm = in.readString();
        // Each flag travels as one byte, and any non-zero byte reads back as true.
        isCollect = in.readByte() != 0;
        isAdd = in.readByte() != 0;
        goodsNumber = in.readString();
        groupId = in.readString();
        groupName = in.readString();
        groupCode = in.readString();
        goodCode = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
     * newArray only allocates, leaving every slot null.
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

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }


    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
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

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    /**
     * Returns the stored text after NumberUtils.deletZeroAndDot. writeToParcel stores the raw
     * field, not this formatted value.
     */
    public String getGoodsNumber() {
        return NumberUtils.deletZeroAndDot(goodsNumber);
    }

    public void setGoodsNumber(String goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    /**
     * A null or empty type id reads back as "0". For example, setGoodsTypeId("") followed by
     * getGoodsTypeId() gives "0", while the field keeps "" and is parcelled that way. getGoodsId
     * follows the same rule.
     */
    public String getGoodsTypeId() {
        return TextUtils.isEmpty(goodsTypeId) ? "0" : goodsTypeId;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public String getGoodsId() {
        return TextUtils.isEmpty(goodsId) ? "0" : goodsId;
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

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public String getGoodsNorm() {
        return goodsNorm;
    }

    public void setGoodsNorm(String goodsNorm) {
        this.goodsNorm = goodsNorm;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public String getGoodCode() {
        return goodCode;
    }

    public void setGoodCode(String goodCode) {
        this.goodCode = goodCode;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodsId);
        dest.writeString(goodsTypeId);
        dest.writeString(goodsTypeName);
        dest.writeString(goodsName);
        dest.writeString(goodsUnit);
        dest.writeString(goodsNorm);
        dest.writeByte((byte) (isCollect ? 1 : 0));
        dest.writeByte((byte) (isAdd ? 1 : 0));
        dest.writeString(goodsNumber);
        dest.writeString(groupId);
        dest.writeString(groupName);
        dest.writeString(groupCode);
        dest.writeString(goodCode);
    }
}
