/*
 * Gson parses the order-detail reply into a success flag, a message and a goods list whose entries
 * use the cart's GoodsBean type, so order lines share the cart's item type.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 采购订单明细：按订单生成入库单时带出的货品
 */
public class NewPurchaseinOrderCodeDetailBean {

    @SerializedName("success")
    private boolean success;
    @SerializedName("msg")
    private String msg;
    @SerializedName("goods")
    private List<GoodsBean> goods;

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

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }
}
