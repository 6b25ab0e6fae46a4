/*
 * Carries the message of a move-amount pre-check through one getter and setter.
 */
package com.alrinor.bravanix.module_supplychain.move.bean;

/**
 * 调拨量预检的结果：msg 为空表示全部货品可调出，否则是需要用户确认的超库存提示。
 */
public class CheckAmount {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
