/*
 * Plain Gson holder with one getter and setter per field; all three values map to JSON keys of the
 * same names and are kept as strings, including seq.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 退货单据货品分类(catlist 的一项); TabMapper 把 text 作为标签名.
 */
public class TabEntity {
    @SerializedName("lgtid")
    private String lgtid;
    @SerializedName("text")
    private String text;
    @SerializedName("seq")
    private String seq;

    public String getLgtid() {
        return lgtid;
    }

    public void setLgtid(String lgtid) {
        this.lgtid = lgtid;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }
}
