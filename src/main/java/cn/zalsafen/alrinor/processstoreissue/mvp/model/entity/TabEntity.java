/*
 * Gson-bound tab record whose accessors only read and write its three string fields.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 货品分类标签 as getGoodAndCat returns it; TabMapper shows text as the tab's name.
 */
public class TabEntity {
    @SerializedName("lgtid")
    private String lgtid;
    @SerializedName("text")
    private String text;
    /**
     * seq is a String, so ordering tabs by it compares text, not numbers, unless a caller parses
     * it first.
     */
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
