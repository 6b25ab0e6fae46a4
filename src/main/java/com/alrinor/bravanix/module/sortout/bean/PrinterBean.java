/*
 * Gathers the text that goes on one printed label: supplier, store and store warehouse, goods
 * name, spec, quantity with unit, and the QR content. Unlike the reimbursement beans it is not
 * Serializable, so it cannot be put into an intent as a Serializable extra.
 */
package com.alrinor.bravanix.module.sortout.bean;

/**
 * 标签打印数据：称重页从选中的货品和门店行收集，打印时整体交给 BluetoothPrintUtils.sendLabel
 */
public class PrinterBean {
    private String distributionName;//配送方
    private String storesName;//门店
    /**
     * Spelled sotreWarehouse in the field, getter and setter alike, so callers must use that
     * spelling.
     */
    private String sotreWarehouse;//门店仓库
    private String goodsName;
    private String goodSpecifications;//规格
    /**
     * Quantity as text, printed as is; it is not parsed or rounded here.
     */
    private String goodsNumber;//数量
    /**
     * Printed next to goodsNumber.
     */
    private String goodsUnit;
    /**
     * The string encoded into the QR code; a null value reaches the printer unchanged.
     */
    private String qcode;//二维码内容

    public String getDistributionName() {
        return distributionName;
    }

    public void setDistributionName(String distributionName) {
        this.distributionName = distributionName;
    }

    public String getStoresName() {
        return storesName;
    }

    public void setStoresName(String storesName) {
        this.storesName = storesName;
    }

    public String getSotreWarehouse() {
        return sotreWarehouse;
    }

    public void setSotreWarehouse(String sotreWarehouse) {
        this.sotreWarehouse = sotreWarehouse;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodSpecifications() {
        return goodSpecifications;
    }

    public void setGoodSpecifications(String goodSpecifications) {
        this.goodSpecifications = goodSpecifications;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public void setGoodsNumber(String goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public String getQcode() {
        return qcode;
    }

    public void setQcode(String qcode) {
        this.qcode = qcode;
    }
}
