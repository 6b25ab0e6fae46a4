/*
 * Models one selectable list row with four corner texts, a checked flag and a focusable flag, plus
 * tray, goods and warehouse fields, and implements Parcelable so rows can be passed in an Intent
 * or Bundle. writeToParcel and the Parcel constructor must handle all twenty-two fields in the
 * same order, which differs from the declaration order, and CREATOR calls that constructor. Only
 * getUnitweight adds logic, substituting "0" for an empty stored weight.
 */
package com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrinor.bravanix.utils.TextUtil;

/**
 * com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.bean
 */

public class SweepListBean implements Parcelable {

    private String id;
    /**
     * Primitive flags default to false on a new object; they travel through the parcel as one byte
     * each.
     */
    private boolean isCheck;
    private boolean isFocusable;
    /**
     * The four corner strings are parceled right after isCheck and ahead of isFocusable.
     */
    private String leftTopText;
    private String rightTopText;
    private String leftBottomText;
    private String rightBottomText;
    private String trayCode;
    private String trayId;
    private String unit;
    private String slsName;
    private String number;
    private String sortAreaCode;
    private String warehouseName;
    private String warehouseId;
    private String remainAmount;
    private String goodsId;
    private String boxCode;
    private String unitweight;
    private String goodsName;
    private String goodsCode;
    private String sortAmount;

    public String getSortAmount() {
        return sortAmount;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setSortAmount(String sortAmount) {
        this.sortAmount = sortAmount;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getUnitweight() {
        // TextUtil.isEmpty decides the fallback: a stored "" comes back as "0", while "12.5" comes
        // back as "12.5". Only the getter applies this; the field itself stays empty.
        return TextUtil.isEmpty(unitweight) ? "0" : unitweight;
    }

    public void setUnitweight(String unitweight) {
        this.unitweight = unitweight;
    }

    /**
     * Reads the values in exactly the order writeToParcel writes them: id, isCheck, the four
     * corner texts, isFocusable, then the string fields. Here number comes before slsName and
     * boxCode after goodsName, unlike the field list, so a new field must be added at the same
     * spot on both sides or later values shift.
     */
    protected SweepListBean(Parcel in) {
        id = in.readString();
        // Any non-zero byte becomes true; writeToParcel only ever writes 1 or 0.
        isCheck = in.readByte() != 0;
        leftTopText = in.readString();
        rightTopText = in.readString();
        leftBottomText = in.readString();
        rightBottomText = in.readString();
        isFocusable = in.readByte() != 0;
        trayCode = in.readString();
        trayId = in.readString();
        unit = in.readString();
        number = in.readString();
        slsName = in.readString();
        sortAreaCode = in.readString();
        warehouseName = in.readString();
        warehouseId = in.readString();
        remainAmount = in.readString();
        goodsId = in.readString();
        unitweight = in.readString();
        goodsName = in.readString();
        boxCode = in.readString();
        goodsCode = in.readString();
        sortAmount = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // Booleans are encoded as a single byte, 1 for true and 0 for false, because the decoder
        // reads them with readByte.
        dest.writeByte((byte) (isCheck ? 1 : 0));
        dest.writeString(leftTopText);
        dest.writeString(rightTopText);
        dest.writeString(leftBottomText);
        dest.writeString(rightBottomText);
        dest.writeByte((byte) (isFocusable ? 1 : 0));
        dest.writeString(trayCode);
        dest.writeString(trayId);
        dest.writeString(unit);
        dest.writeString(number);
        dest.writeString(slsName);
        dest.writeString(sortAreaCode);
        dest.writeString(warehouseName);
        dest.writeString(warehouseId);
        dest.writeString(remainAmount);
        dest.writeString(goodsId);
        // Writes the raw field, not getUnitweight, so an empty weight stays empty after a round
        // trip and only turns into "0" when read through the getter.
        dest.writeString(unitweight);
        dest.writeString(goodsName);
        dest.writeString(boxCode);
        dest.writeString(goodsCode);
        dest.writeString(sortAmount);
    }

    public static final Creator<SweepListBean> CREATOR = new Creator<SweepListBean>() {
        @Override
        public SweepListBean createFromParcel(Parcel in) {
            // Rebuilds a row through the protected Parcel constructor.
            return new SweepListBean(in);
        }

        @Override
        public SweepListBean[] newArray(int size) {
            return new SweepListBean[size];
        }
    };

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getBoxCode() {
        return boxCode;
    }

    public void setBoxCode(String boxCode) {
        this.boxCode = boxCode;
    }

    /**
     * Used when building rows field by field; all strings start null and both flags false.
     */
    public SweepListBean() {
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getRemainAmount() {
        return remainAmount;
    }

    public void setRemainAmount(String remainAmount) {
        this.remainAmount = remainAmount;
    }

    public String getSortAreaCode() {
        return sortAreaCode;
    }

    public void setSortAreaCode(String sortAreaCode) {
        this.sortAreaCode = sortAreaCode;
    }

    public String getSlsName() {
        return slsName;
    }

    public void setSlsName(String slsName) {
        this.slsName = slsName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTrayCode() {
        return trayCode;
    }

    public void setTrayCode(String trayCode) {
        this.trayCode = trayCode;
    }

    public String getTrayId() {
        return trayId;
    }

    public void setTrayId(String trayId) {
        this.trayId = trayId;
    }

    public boolean isFocusable() {
        return isFocusable;
    }

    /**
     * The parameter is named focusable, but it writes the isFocusable field, which isFocusable()
     * returns.
     */
    public void setFocusable(boolean focusable) {
        isFocusable = focusable;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Sets the same flag that is parceled as the second value.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getLeftTopText() {
        return leftTopText;
    }

    public void setLeftTopText(String leftTopText) {
        this.leftTopText = leftTopText;
    }

    public String getRightTopText() {
        return rightTopText;
    }

    public void setRightTopText(String rightTopText) {
        this.rightTopText = rightTopText;
    }

    public String getLeftBottomText() {
        return leftBottomText;
    }

    public void setLeftBottomText(String leftBottomText) {
        this.leftBottomText = leftBottomText;
    }

    public String getRightBottomText() {
        return rightBottomText;
    }

    public void setRightBottomText(String rightBottomText) {
        this.rightBottomText = rightBottomText;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings and bytes are written and no file descriptors.
        return 0;
    }
}
