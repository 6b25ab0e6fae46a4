/*
 * Holds a lock call's outcome: the success flag, a message, and the ids of bills this caller
 * locked itself. Nothing gives lockedbyself a default, so it stays null unless a value is set.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.bean;

import java.util.List;

/**
 * 加锁的返回：success 为 false 时 msg 说明被谁锁定；lockedbyself 为本次由自己锁上的单据 id，
 * 失败时据此解锁。
 */
public class LockResponse {
    private boolean success;
    private String msg;
    private List<String> lockedbyself;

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

    public List<String> getLockedbyself() {
        return lockedbyself;
    }

    public void setLockedbyself(List<String> lockedbyself) {
        this.lockedbyself = lockedbyself;
    }
}
