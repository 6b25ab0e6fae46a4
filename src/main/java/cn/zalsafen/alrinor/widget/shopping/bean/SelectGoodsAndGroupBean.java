/*
 * Holds one selected goods row with its work group; Room stores it in the goods table, and it is
 * Serializable so it can be passed around whole. Room reads and writes each private field through
 * its matching getter and setter and names the column after the field, so renaming a field changes
 * the schema. getItemType feeds a multi-item list adapter, which picks a row layout by that value.
 */
package cn.zalsafen.alrinor.widget.shopping.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 已选货品(含分组)实体, 购物车里的一行, 存在 goods 表里.
 * itemType 0 是分类头, 1 是货品行.
 */
@Entity(tableName = "goods")
public class SelectGoodsAndGroupBean implements Serializable, MultiItemEntity {

    /**
     * With autoGenerate, Room treats 0 as unset and assigns the next row id on insert; a nonzero
     * value is inserted as given, so a bean copied from a stored row keeps its key.
     */
    @NonNull
    @PrimaryKey(autoGenerate = true)
    private int primaryKey;

    private String goodsId;
    private String goodsTypeId;
    private String goodsTypeName;
    private String goodsName;
    private String goodsUnit;
    private String goodsNorm;
    private boolean isCollect;
    private String groupId;
    private String groupName;
    // 选择的数量
    private String selectGoodsNumber;
    private String groupCode;
    // 是否是追加的货品
    private boolean isAddOrder;
    private String itemId;
    // 备注
    private String goodsDesc;
    private long createTime;
    /**
     * Defaults to 0, so a bean built without setItemType counts as a category header.
     */
    private int itemType;
    private String pgGalias;
    private String scantime;
    // 数量是否被手动修改过
    private boolean modifyAmount;
    private String galias;

    /**
     * Room fills this when it loads a row; a freshly built bean keeps 0 until it is read back from
     * the table.
     */
    public int getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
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

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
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

    /**
     * Kept as text and null until set; the cart sheet writes "0" here when a row is deleted, so
     * any parser must cope with null and "0".
     */
    public String getSelectGoodsNumber() {
        return selectGoodsNumber;
    }

    public void setSelectGoodsNumber(String selectGoodsNumber) {
        this.selectGoodsNumber = selectGoodsNumber;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public boolean isAddOrder() {
        return isAddOrder;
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

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Required by MultiItemEntity; the multi-type adapter calls it for each row to choose the
     * layout registered for that type, so it should not change while the row is shown.
     */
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

    public boolean isModifyAmount() {
        return modifyAmount;
    }

    public void setModifyAmount(boolean modifyAmount) {
        this.modifyAmount = modifyAmount;
    }

    public String getGalias() {
        return galias;
    }

    public void setGalias(String galias) {
        this.galias = galias;
    }
}
