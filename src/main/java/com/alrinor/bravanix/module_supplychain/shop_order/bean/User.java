package com.alrinor.bravanix.module_supplychain.shop_order.bean;

import com.alrinor.bravanix.module_supplychain.call_slip.bean.PinyinBean;

import java.io.Serializable;

/**
 * 经办人/调拨人：uid 与姓名（name 在 PinyinBean 中，供拼音索引列表使用）
 */
public class User extends PinyinBean implements Serializable {
    /**
     * The name and its pinyin index come from PinyinBean; only uid is kept here.
     */
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * The server already sends the display name as "name", so nothing is copied.
     */
    @Override
    public void copyName() {
    }
}
