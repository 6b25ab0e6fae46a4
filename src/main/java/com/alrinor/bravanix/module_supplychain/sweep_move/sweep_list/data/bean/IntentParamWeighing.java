/*
 * Carries seven string values about a goods item, its tray and its warehouse, and implements
 * Parcelable so the object can be put into an Intent or Bundle and rebuilt on the other side.
 * writeToParcel writes the fields in one fixed order, the Parcel constructor reads them back in
 * that same order, and CREATOR is the hook the platform uses to call that constructor.
 */
package com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.bean
 */

public class IntentParamWeighing implements Parcelable {
    /**
     * Every field may be null; Parcel.writeString and readString carry a null through unchanged.
     */
    private String goodsName;
    private String goodsId;
    private String goodsUnit;
    private String trayCode;
    private String trayId;
    private String warehouseName;
    private String warehouseId;

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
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

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }


    //  实现Parcelable接口
    public static final Creator<IntentParamWeighing> CREATOR = new Creator<IntentParamWeighing>() {

        @Override
        public IntentParamWeighing createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which is the only place that decodes
            // the fields.
            return new IntentParamWeighing(source);
        }

        @Override
        public IntentParamWeighing[] newArray(int size) {
            return new IntentParamWeighing[size];
        }

    };

    /**
     * Reads must match writeToParcel one for one: if a new field were written after goodsId but
     * not read here, goodsUnit would receive its value and every later field would shift by one.
     */
    protected IntentParamWeighing(Parcel in) {
        this.goodsName = in.readString();
        this.goodsId = in.readString();
        this.goodsUnit = in.readString();
        this.trayCode = in.readString();
        this.trayId = in.readString();
        this.warehouseName = in.readString();
        this.warehouseId = in.readString();
    }


    /**
     * Needed by callers that fill the object through its setters before parceling it.
     */
    public IntentParamWeighing() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsUnit);
        dest.writeString(this.trayCode);
        dest.writeString(this.trayId);
        dest.writeString(this.warehouseName);
        dest.writeString(this.warehouseId);
    }
}
