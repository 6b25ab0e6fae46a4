/*
 * Stores two integer flags recording whether the storage center crashed and, if so, whether the
 * pending order held only newly added goods.
 */
package com.alrinor.greendao.bean;

/**
 * 存储 中心奔溃占位字段保存类型
 */
public class CompletedStorageCrashType {
    private  Long mId; //自动生成
    /**
     * Only 0 and 1 are given meaning here; nothing stops other values from being stored.
     */
    private  int crash; //崩溃占位字段 0:没有崩溃 1：出现崩溃
    /**
     * Uses the same 0 and 1 convention as crash.
     */
    private  int crashType; //区分是否只有新增 订单商品 0：只有新增 订单商品  1:不是只有新增商品

    public CompletedStorageCrashType(Long mId, int crash, int crashType) {
        this.mId = mId;
        this.crash = crash;
        this.crashType = crashType;
    }

    public CompletedStorageCrashType() {
    }

    public Long getMId() {
        return mId;
    }

    public void setMId(Long mId) {
        this.mId = mId;
    }

    public int getCrash() {
        return crash;
    }

    public void setCrash(int crash) {
        this.crash = crash;
    }

    public int getCrashType() {
        return crashType;
    }

    public void setCrashType(int crashType) {
        this.crashType = crashType;
    }
}
