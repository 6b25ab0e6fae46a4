/*
 * Caches the goods of one inbound storage order on the device: the order id, the goods list
 * serialized as a single JSON string, whether this is an append to an existing order, and the
 * storage process type. Callers serialize and parse the JSON themselves; this class only holds the
 * text.
 */
package com.alrinor.greendao.bean;

/**
 * 存储中心入库单缓存商品入口
 */
public class CompletedStorageGoodsBean {
    private Long mId;  //自动生成的id

    private String orderId; //订单Id 移动端生成

    //商品详情保存JSONList String
    private String goodsJsonStr;

    /**
     * Read and written through getIsAppend and setIsAppend, not the isXxx form.
     */
    private boolean isAppend; //是否是 第一次新建订单 true 追加订单 false 新建订单

    //入库类型Id
    private String storageProcessId;

    /**
     * mId may be null; the arguments are stored unchanged.
     */
    public CompletedStorageGoodsBean(Long mId, String orderId, String goodsJsonStr, boolean isAppend, String storageProcessId) {
        this.mId = mId;
        this.orderId = orderId;
        this.goodsJsonStr = goodsJsonStr;
        this.isAppend = isAppend;
        this.storageProcessId = storageProcessId;
    }

    public CompletedStorageGoodsBean() {
    }

    public Long getMId() {
        return mId;
    }

    public void setMId(Long mId) {
        this.mId = mId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getGoodsJsonStr() {
        return goodsJsonStr;
    }

    public void setGoodsJsonStr(String goodsJsonStr) {
        this.goodsJsonStr = goodsJsonStr;
    }

    public boolean getIsAppend() {
        return isAppend;
    }

    public void setIsAppend(boolean append) {
        isAppend = append;
    }

    public String getStorageProcessId() {
        return storageProcessId;
    }

    public void setStorageProcessId(String storageProcessId) {
        this.storageProcessId = storageProcessId;
    }
}
