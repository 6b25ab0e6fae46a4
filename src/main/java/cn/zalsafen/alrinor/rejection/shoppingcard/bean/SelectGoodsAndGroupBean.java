/*
 * Holds one chosen return line: goods details, its capacity group, the return quantity, and the
 * ids that tie it to a return-order line. getGoodAndGroupKey builds the same goods-and-group key
 * as GoodsBean, so a cart line and a picking row for the same goods and group can be matched.
 * Serializable lets the bean be put into an Intent or Bundle.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 已选退货货品(含产能小组), 购物车和单据明细里的一行; 随 ParamsAndGoods 在页面间传递.
 * itemType 0 是分类头, 1 是货品行.
 */
public class SelectGoodsAndGroupBean implements Serializable, MultiItemEntity {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; adding or
     * removing fields changes it, and a copy serialized before the change no longer reads back.
     */
    private String goodsId;
    private String goodsTypeId;
    private String goodsTypeName;
    private String goodsName;
    private String goodsUnit;
    private String goodsNorm;
    private boolean isCollect;
    private String groupId;
    private String groupName;
    private String groupCode;
    // 退货数量
    private String selectGoodsNumber;
    // 本批次库存数量
    private String batchamount;
    // 是否是追加的货品
    private boolean isAddOrder;
    private String itemId;
    // 退货单明细id
    private String lpriiid;
    // 备注
    private String goodsDesc;
    /**
     * Defaults to 0, so a bean made without setItemType counts as a category header; goods lines
     * need setItemType(1).
     */
    private int itemType;
    private String pgGalias;
    private String scantime;
    // 数量是否被手动修改过
    private boolean modifyAmount;

    /**
     * 与 GoodsBean.getGoodAndGroupKey 同样的键.
     */
    public String getGoodAndGroupKey() {
        // Goods 12 in group 7 gives 12_7, and goods 12 with no group gives 12_; it reads the field
        // directly rather than through a getter, with the same result.
        return goodsId + "_" + (TextUtils.isEmpty(groupId) ? "" : groupId);
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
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

    /**
     * isCollect, groupCode, isAddOrder and modifyAmount have setters but no getters in this class,
     * so their values only travel with the bean when it is serialized.
     */
    public void setCollect(boolean collect) {
        isCollect = collect;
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

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getSelectGoodsNumber() {
        return selectGoodsNumber;
    }

    /**
     * Stored as given, without the normalization GoodsBean.getGoodsNumber applies, so 2.0 and 2
     * stay different strings here.
     */
    public void setSelectGoodsNumber(String selectGoodsNumber) {
        this.selectGoodsNumber = selectGoodsNumber;
    }

    public String getBatchamount() {
        return batchamount;
    }

    public void setBatchamount(String batchamount) {
        this.batchamount = batchamount;
    }

    public void setAddOrder(boolean addOrder) {
        isAddOrder = addOrder;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getLpriiid() {
        return lpriiid;
    }

    public void setLpriiid(String lpriiid) {
        this.lpriiid = lpriiid;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getPgGalias() {
        return pgGalias;
    }

    public void setPgGalias(String pgGalias) {
        this.pgGalias = pgGalias;
    }

    public String getScantime() {
        return scantime;
    }

    public void setScantime(String scantime) {
        this.scantime = scantime;
    }

    public void setModifyAmount(boolean modifyAmount) {
        this.modifyAmount = modifyAmount;
    }
}
