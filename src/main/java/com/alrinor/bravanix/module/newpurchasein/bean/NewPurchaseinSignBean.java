/*
 * Holds one label for display: its type code, its completion state, its text and a file path. It
 * has no Gson annotations and no no-argument constructor, so each instance is built in code with
 * all four values. The meaning of each int code is given in the field comments.
 */
package com.alrinor.bravanix.module.newpurchasein.bean;

public class NewPurchaseinSignBean {
    private int singType; //标签的类型0:来货时间1:上传凭证2:实际到货时间
    private int singFlag;//标签的状态 -1默认 0未完成 1已完成
    private String singName;//标签的显示文字
    private String singSrc;//标签申请的文件路径

    /**
     * Stores the four arguments unchanged; the codes are not checked, so an out-of-range type or
     * flag is kept as given.
     */
    public NewPurchaseinSignBean(int singType, int singFlag, String singName, String singSrc) {
        this.singType = singType;
        this.singFlag = singFlag;
        this.singName = singName;
        this.singSrc = singSrc;
    }

    public int getSingType() {
        return singType;
    }

    public void setSingType(int singType) {
        this.singType = singType;
    }

    public int getSingFlag() {
        return singFlag;
    }

    public void setSingFlag(int singFlag) {
        this.singFlag = singFlag;
    }

    public String getSingName() {
        return singName;
    }

    public void setSingName(String singName) {
        this.singName = singName;
    }

    public String getSingSrc() {
        return singSrc;
    }

    public void setSingSrc(String singSrc) {
        this.singSrc = singSrc;
    }
}
