/*
 * Holds one row of the return goods-picking list: a category header or a goods row, chosen by
 * viewType, together with stock, batch, quantity and capacity-group data. getGoodAndGroupKey joins
 * the goods id and the group id so that the same goods under two groups stays apart.
 * getGoodsNumber reads the quantity through NumberUtils rather than returning the raw text.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.bean;

import android.text.TextUtils;

import cn.zalsafen.alrinor.core.utils.NumberUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 退货选货列表的一行: viewType 0 是分类头, 1 是货品. 同一货品在不同产能小组下是不同的一行,
 * 由 getGoodAndGroupKey 区分.
 */
public class GoodsBean implements MultiItemEntity {
    /**
     * 分类头在分类列表中的序号, 货品行为 -1.
     */
    public int position = -1;
    /**
     * getItemType returns this, so it alone picks the header or goods layout; its default 0 means
     * a new bean is a header until setViewType(1) is called.
     */
    public int viewType;

    private String goodsId;
    private String goodCode;
    private String goodsName;
    private String goodsUnit;
    private String goodsNorm;
    private String goodsTypeId;
    // 当前所在分类名称
    private String goodsTypeName;
    private String groupId;
    private String groupName;
    private String groupCode;
    // 库存数量
    private String remainamount;
    // 本批次库存数量
    private String batchamount;
    private String depotintime;
    // 退货数量
    private String goodsNumber;
    // 备注
    private String comment;
    // 退货单明细id, 追加时带回
    private String lpriiid;
    private boolean isCollect;
    // 是否已加入购物车
    private boolean isAdd;

    /**
     * 货品id与产能小组id组成的键, 没有小组时只有货品id部分.
     */
    public String getGoodAndGroupKey() {
        // For goods 12 in group 7 this gives 12_7; with a null or empty group it gives 12_, so all
        // group-less rows of one goods share a key. The goods id is concatenated as is.
        return getGoodsId() + "_" + (TextUtils.isEmpty(groupId) ? "" : groupId);
    }

    /**
     * Forms the first half of getGoodAndGroupKey, so changing the id changes the row's key.
     */
    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodCode(String goodCode) {
        this.goodCode = goodCode;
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

    public String getGoodsTypeId() {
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

    public String getGroupId() {
        return groupId;
    }

    /**
     * Changing groupId gives the bean another key, while an entry already stored under the old key
     * in a map such as SelectGoodsListBean's selection map stays where it is.
     */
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

    public String getRemainamount() {
        return remainamount;
    }

    public void setRemainamount(String remainamount) {
        this.remainamount = remainamount;
    }

    public String getBatchamount() {
        return batchamount;
    }

    public void setBatchamount(String batchamount) {
        this.batchamount = batchamount;
    }

    public String getDepotintime() {
        return depotintime;
    }

    public void setDepotintime(String depotintime) {
        this.depotintime = depotintime;
    }

    /**
     * 去掉多余的0: "2.0" 返回 "2"; 没有数量或不是数字时返回 "0".
     */
    public String getGoodsNumber() {
        return NumberUtils.deletZeroAndDot(goodsNumber);
    }

    /**
     * Stores the text unchanged; normalization happens on each read, not here.
     */
    public void setGoodsNumber(String goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getLpriiid() {
        return lpriiid;
    }

    public void setLpriiid(String lpriiid) {
        this.lpriiid = lpriiid;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemType() {
        return viewType;
    }
}
