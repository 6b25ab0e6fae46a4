/*
 * Holds four strings for one selected goods line, each null until set; the accessors are plain
 * gets and sets with no checks.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.entity;

import java.io.Serializable;

/**
 * 选择的商品和所在组: one element of the "data" JSON sent when an order is submitted or appended to.
 */
public class SelectGoodsAndGroupEntity implements Serializable {
    /**
     * Kept fixed so that serialized forms stay readable when fields are added.
     */
    private static final long serialVersionUID = 1L;

    private String lgid;
    private String lpgid;
    /**
     * Text, so its format is whatever the caller puts in.
     */
    private String amount;
    private String comment;

    public String getLgid() {
        return lgid;
    }

    public void setLgid(String lgid) {
        this.lgid = lgid;
    }

    public String getLpgid() {
        return lpgid;
    }

    public void setLpgid(String lpgid) {
        this.lpgid = lpgid;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
