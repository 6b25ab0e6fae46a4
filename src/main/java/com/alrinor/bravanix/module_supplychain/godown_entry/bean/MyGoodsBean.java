/*
 * Combines an entry header, copied from a GodownBaseInfoBean at construction, with a lnpiid and
 * one MyGoodsItem. The expected order is to construct first, then call mergeAttr, which builds
 * data from a chosen GodownGoodsBean and a group number. Until that call or setData, data is null.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.bean;

/**
 * 物品数量 + 信息
 */

public class MyGoodsBean {
    private String outdepot;
    private String  indepot;
    private String ouid;
    private String comment;

    private String lnpiid; //领用出库单id
    /**
     * Holds a single item, not a list; each mergeAttr call with a non-null argument replaces it.
     */
    private MyGoodsItem data;

    /**
     * Defaults to true, unlike the edit flag in GodownEntryDetailItemBean, which starts false.
     */
    private boolean isEditFlag=true;


    public String getOutdepot() {
        return outdepot;
    }

    public void setOutdepot(String outdepot) {
        this.outdepot = outdepot;
    }

    public String getIndepot() {
        return indepot;
    }

    public void setIndepot(String indepot) {
        this.indepot = indepot;
    }

    /**
     * Copies the four header values once, so later changes to godownBaseInfoBean are not seen
     * here. A null argument throws NullPointerException on the first getter call.
     */
    public MyGoodsBean(GodownBaseInfoBean godownBaseInfoBean, String lnpiid) {
        outdepot = godownBaseInfoBean.getOutdepot();
        indepot = godownBaseInfoBean.getIndepot();
        ouid = godownBaseInfoBean.getOuid();
        comment = godownBaseInfoBean.getComment();
        this.lnpiid = lnpiid;
    }

    public String getLnpiid() {
        return lnpiid;
    }

    public void setLnpiid(String lnpiid) {
        this.lnpiid = lnpiid;
    }

    public String getOuid() {
        return ouid;
    }

    public void setOuid(String ouid) {
        this.ouid = ouid;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public MyGoodsItem getData() {
        return data;
    }

    public void setData(MyGoodsItem data) {
        this.data = data;
    }

    public boolean isEditFlag() {
        return isEditFlag;
    }

    public void setEditFlag(boolean editFlag) {
        isEditFlag = editFlag;

    }

    /**
     * Builds a fresh MyGoodsItem on every call instead of changing the current one, so an earlier
     * item is dropped whole.
     */
    public void mergeAttr(GodownGoodsBean goodsBean, String groupNo) {

        // With no goods chosen, it returns early and leaves any earlier data in place rather than
        // clearing it.
        if (goodsBean==null) { //没有选择物品信息
            return;
        }
        MyGoodsItem myGoodsItem = new MyGoodsItem();
        myGoodsItem.setLgid(goodsBean.getLgid());
        myGoodsItem.setName(goodsBean.getName());
        myGoodsItem.setBarcode(goodsBean.getBarcode());
        myGoodsItem.setSno(goodsBean.getSno());
        myGoodsItem.setStd(goodsBean.getStd());
        myGoodsItem.setProcesscode(goodsBean.getProcesscode());
        myGoodsItem.setUnitname(goodsBean.getUnitname());
        myGoodsItem.setProcessunit(goodsBean.getProcessunit());
        myGoodsItem.setLppid(goodsBean.getLppid());
        // The group number comes from the caller, not from goodsBean, so the same goods can be
        // tagged with different groups.
        myGoodsItem.setGroupsno(groupNo);

        // Assigned last, so data never points at a half-filled item.
        data = myGoodsItem;
    }
}
