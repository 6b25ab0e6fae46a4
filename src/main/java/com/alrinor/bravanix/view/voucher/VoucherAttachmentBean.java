/*
 * Serializable holder for an attachment's image location and its remark, so it can be passed whole
 * through Intent extras or a Bundle.
 */
package com.alrinor.bravanix.view.voucher;

import java.io.Serializable;

/**
 * 凭证附件：图片地址（本地路径或网络地址）和备注
 */
public class VoucherAttachmentBean implements Serializable {
    private String url;
    private String comment;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
