/*
 * Response to a sign-photo upload for a move bill: a success flag, a message and the list of sign
 * pictures. The pictures use MoveOrder's own SignpicBean, so this list has the same element type
 * as the bill's pictures.
 */
package com.alrinor.bravanix.module_supplychain.move.bean;

import java.util.List;

/**
 * 上传调拨单签单照片的应答；picdata 是该单据上传后的全部签单照片。
 */
public class MoveAddSignBean {
    private boolean success;
    private String msg;
    private List<MoveOrder.SignpicBean> picdata;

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

    public List<MoveOrder.SignpicBean> getPicdata() {
        return picdata;
    }

    public void setPicdata(List<MoveOrder.SignpicBean> picdata) {
        this.picdata = picdata;
    }
}
