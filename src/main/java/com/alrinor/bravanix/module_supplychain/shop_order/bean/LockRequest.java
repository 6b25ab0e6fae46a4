/*
 * Pair of bill id and code, set only through the constructor; there are no setters, so an instance
 * never changes.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.bean;

/**
 * 单据加锁的一项：单据 id 和单号，作为 JSON 数组放在 ids 参数中
 */
public class LockRequest {
    private String id;
    private String code;

    public LockRequest(String id, String code) {
        this.id = id;
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }
}
