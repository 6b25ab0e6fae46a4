/*
 * Wraps the JSON object under the key "info" as an OrderInfoWipCompletEntity. Gson leaves info
 * null when that key is absent.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * wip 完成单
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
