/*
 * Storage-location entry that is also a PinyinBean. The three-argument constructor builds entries
 * that the server doesn't send, such as the whole-store and favourites rows. copyName fills the
 * inherited name from text.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.bean;

import com.alrinor.bravanix.module_supplychain.call_slip.bean.PinyinBean;

import java.io.Serializable;

/**
 * 货位：lsaid 为货位 id（"-1" 全部货位，"-2" 我的收藏），text 为名称，amount 为其下商品数
 */
public class StoreageStore extends PinyinBean implements Serializable {
    private String lsaid;
    private String text;
    private String amount;

    public StoreageStore() {
    }

    public StoreageStore(String lsaid, String text, String amount) {
        this.lsaid = lsaid;
        this.text = text;
        this.amount = amount;
    }

    public String getLsaid() {
        return lsaid;
    }

    public void setLsaid(String lsaid) {
        this.lsaid = lsaid;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Neither constructor sets the inherited name; this copies text into it, and a later setText
     * isn't reflected there until copyName runs again.
     */
    @Override
    public void copyName() {
        super.setName(text);
    }
}
