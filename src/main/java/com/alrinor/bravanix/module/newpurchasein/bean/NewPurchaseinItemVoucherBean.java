/*
 * Gson parses the upload reply into a success flag, a message and imglist, whose entries become
 * ImglistBean pairs of path and content strings. imglist stays null when the key is missing, so an
 * empty upload result must be checked for null as well as for size.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 上传明细凭证图片的返回，imglist 为保存后的图片地址和说明
 */
public class NewPurchaseinItemVoucherBean {

    @SerializedName("success")
    private boolean success;
    @SerializedName("msg")
    private String msg;
    @SerializedName("imglist")
    private List<ImglistBean> imglist;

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

    public List<ImglistBean> getImglist() {
        return imglist;
    }

    public void setImglist(List<ImglistBean> imglist) {
        this.imglist = imglist;
    }

    /**
     * Static nested so Gson can create each image entry on its own.
     */
    public static class ImglistBean {
        @SerializedName("path")
        private String path;
        @SerializedName("content")
        private String content;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
