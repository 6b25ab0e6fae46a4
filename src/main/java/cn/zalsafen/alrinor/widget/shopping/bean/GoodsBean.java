/*
 * Holds one goods entry for a shopping list: identifiers, category, group, unit, price and count
 * strings, plus selection flags and a view type. It can be passed between Android components as a
 * Parcelable. getItemType exposes viewType, so a BaseQuickAdapter multi-item list picks the row
 * layout for each entry. Several getters normalise the raw fields on read: empty ids become "0", a
 * zero unit price becomes empty, and the count goes through NumberUtils. writeToParcel and the
 * parcel constructor copy the raw fields instead, so a round trip keeps nulls and unnormalised
 * values.
 */
package cn.zalsafen.alrinor.widget.shopping.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.zalsafen.alrinor.core.utils.NumberUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GoodsBean implements Parcelable, MultiItemEntity {
    /**
     * List index for this entry, -1 until set; it is parceled along with the other fields.
     */
    public int position = -1;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsId);
        dest.writeString(this.goodCode);
        dest.writeString(this.goodsTypeId);
        dest.writeString(this.goodsTypeName);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsUnit);
        dest.writeString(this.goodsNorm);
        dest.writeByte((byte) (this.isCollect ? 1 : 0));
        dest.writeByte((byte) (this.isAdd ? 1 : 0));
        dest.writeInt(this.viewType);
        dest.writeString(this.goodsNumber);
        dest.writeInt(this.position);
        dest.writeString(this.groupId);
        dest.writeString(this.groupName);
        dest.writeString(this.groupCode);
        dest.writeString(this.lastamount);
        dest.writeString(this.pricecircleComment);
        dest.writeString(this.uprice);
        dest.writeString(this.recentdepotinprice);
    }

    public GoodsBean() {
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them; any byte other than 0 becomes
     * true.
     */
    protected GoodsBean(Parcel in) {
        this.goodsId = in.readString();
        this.goodCode = in.readString();
        this.goodsTypeId = in.readString();
        this.goodsTypeName = in.readString();
        this.goodsName = in.readString();
        this.goodsUnit = in.readString();
        this.goodsNorm = in.readString();
        this.isCollect = in.readByte() != 0;
        this.isAdd = in.readByte() != 0;
        this.viewType = in.readInt();
        this.goodsNumber = in.readString();
        this.position = in.readInt();
        this.groupId = in.readString();
        this.groupName = in.readString();
        this.groupCode = in.readString();
        this.lastamount = in.readString();
        this.pricecircleComment = in.readString();
        this.uprice = in.readString();
        this.recentdepotinprice = in.readString();
    }

    /**
     * Required by Parcelable so Parcel reads, including SelectGoodsListBean's
     * createTypedArrayList, can rebuild instances.
     */
    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel source) {
            return new GoodsBean(source);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getLastamount() {
        return lastamount;
    }

    public void setLastamount(String lastamount) {
        this.lastamount = lastamount;
    }

    public String getPricecircleComment() {
        return pricecircleComment;
    }

    public void setPricecircleComment(String pricecircleComment) {
        this.pricecircleComment = pricecircleComment;
    }

    /**
     * Example: null or "" gives "", "0" gives "", but "0.0" or "0.00" is not equal to "0" and
     * comes back unchanged.
     */
    public String getUprice() {
        if (TextUtils.isEmpty(uprice) || "0".equals(uprice)){//如果单价为空或者为0，那么不显示
            return "";
        }
        return uprice;
    }

    public void setUprice(String uprice) {
        this.uprice = uprice;
    }

    public String getRecentdepotinprice() {
        return recentdepotinprice;
    }

    public void setRecentdepotinprice(String recentdepotinprice) {
        this.recentdepotinprice = recentdepotinprice;
    }

    private String lastamount;
    private String pricecircleComment;
    private String uprice;
    private String recentdepotinprice;
    private String goodsId;
    private String goodsTypeId;
    private String goodsName;
    private String goodCode;
    private String goodsUnit;
    private String goodsNorm;
    private boolean isCollect;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Public and also returned by getItemType, so changing it changes which row layout the adapter
     * uses for this entry.
     */
    public int viewType;

    // 是否是购物车
    private boolean isAdd;


    private String goodsNumber;

    // 当前所在分类名称
    private String goodsTypeName;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    private String groupId;
    private String groupName;
    private String groupCode;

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
     * Returns the stored count passed through NumberUtils.deletZeroAndDot; the raw value is what
     * setGoodsNumber stores and what writeToParcel sends.
     */
    public String getGoodsNumber() {
        return NumberUtils.deletZeroAndDot(goodsNumber);
    }

    public void setGoodsNumber(String goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    /**
     * A null or empty type id reads as "0"; SelectGoodsListBean.getList overwrites this field with
     * its own typeId on every call.
     */
    public String getGoodsTypeId() {
        if (TextUtils.isEmpty(goodsTypeId)) {
            return "0";
        }
        return goodsTypeId;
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

    /**
     * A null or empty id reads as "0", so callers such as the collect-sort JSON builder receive
     * "0" rather than an empty id.
     */
    public String getGoodsId() {
        if (TextUtils.isEmpty(goodsId)) {
            return "0";
        }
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


    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getGoodCode() {
        return goodCode;
    }

    public void setGoodCode(String goodCode) {
        this.goodCode = goodCode;
    }

    /**
     * Gives the multi-item adapter viewType as the row type.
     */
    @Override
    public int getItemType() {
        return viewType;
    }
}
