/*
 * Gson maps the save reply onto four fields by serialized name. isShowConfirm and stocktotalmoney
 * both arrive as strings, so the confirm test is a text comparison with "1", and the amount must
 * be parsed before any arithmetic.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 保存 / 新增 / 修改入库单明细的返回。isShowConfirm 为 "1" 时 msg 是要用户确认的提示，确认后再提交一次；
 * stocktotalmoney 为服务器重算后的单据金额
 */
public class NewPurchaseinEditBean {

    /**
     * Gson leaves this false when the key is missing.
     */
    @SerializedName("success")
    private boolean success;
    @SerializedName("msg")
    private String msg;
    @SerializedName("isShowConfirm")
    private String isShowConfirm;
    @SerializedName("stocktotalmoney")
    private String stocktotalmoney;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getIsShowConfirm() {
        return isShowConfirm;
    }

    public void setIsShowConfirm(String isShowConfirm) {
        this.isShowConfirm = isShowConfirm;
    }

    public String getStocktotalmoney() {
        return stocktotalmoney;
    }

    public void setStocktotalmoney(String stocktotalmoney) {
        this.stocktotalmoney = stocktotalmoney;
    }
}
