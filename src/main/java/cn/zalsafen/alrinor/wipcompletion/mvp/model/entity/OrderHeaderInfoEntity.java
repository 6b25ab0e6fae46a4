/*
 * Wraps the order's main data in one field, which Gson fills from the JSON object under the key
 * info.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 订单的主要数据。
 */
public class OrderHeaderInfoEntity {
    @SerializedName("info")
    private OrderInfoWipCompletEntity info;

    public OrderInfoWipCompletEntity getInfo() {
        return info;
    }

    public void setInfo(OrderInfoWipCompletEntity info) {
        this.info = info;
    }
}
