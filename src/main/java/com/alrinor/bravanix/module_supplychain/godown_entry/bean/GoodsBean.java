/*
 * Holds one editable goods row. The constructor seeds only the produce time, and the setters fill
 * the rest. setProduceTime also records that the time was changed, and isEmpty uses that record
 * with the text fields to report whether the row is still blank.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.bean;

import com.alrinor.bravanix.utils.TextUtil;

import java.io.Serializable;

public class GoodsBean implements Serializable {
    private String goodsId;
    private String goodsName;
    private String produceTime;
    private String produceGroup;
    private String produceGroupId;
    private String amount;
    private String comment;

    /**
     * Set only from outside through setLastCreate; nothing in this class reads it.
     */
    private boolean isLastCreate;
    /**
     * Becomes true only through setProduceTime, so the time passed to the constructor does not
     * count as an edit.
     */
    private boolean isEditTime;

    /**
     * Assigns the field directly instead of calling setProduceTime, so a row made with a default
     * time still reports isEmpty() as true.
     */
    public GoodsBean(String produceTime) {
        this.produceTime = produceTime;
    }


    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getProduceGroup() {
        return produceGroup;
    }

    public void setProduceGroup(String produceGroup) {
        this.produceGroup = produceGroup;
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


    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getProduceGroupId() {
        return produceGroupId;
    }

    public void setProduceGroupId(String produceGroupId) {
        this.produceGroupId = produceGroupId;
    }

    public String getProduceTime() {
        return produceTime;
    }

    public void setProduceTime(String produceTime) {
        this.produceTime = produceTime;
        // Marks the time as user-changed, which makes isEmpty return false from then on, even if
        // the same value is set again.
        this.isEditTime = true;
    }

    public boolean isLastCreate() {
        return isLastCreate;
    }

    public void setLastCreate(boolean lastCreate) {
        isLastCreate = lastCreate;
    }

    /**
     * Returns true only when goodsId, produceGroupId, amount and comment are all empty by
     * TextUtil.isEmpty and the time was never set through the setter. goodsName and produceGroup
     * are not checked. For example, new GoodsBean("t") after setGoodsName("x") is still empty, but
     * after setAmount("3") it is not.
     */
    public boolean isEmpty() {
        return TextUtil.isEmpty(goodsId)
                && TextUtil.isEmpty(produceGroupId) && TextUtil.isEmpty(amount) && TextUtil.isEmpty(comment) && !isEditTime;
    }
}
