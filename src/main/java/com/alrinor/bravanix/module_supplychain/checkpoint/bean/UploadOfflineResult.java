/*
 * Reply to uploading offline count data: only the success flag and the server's message, with no
 * payload.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.bean;

/**
 * 离线盘点数据上传的返回
 */
public class UploadOfflineResult {
    private boolean success;
    private String msg;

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
}
