package com.alrinor.bravanix.module_supplychain.call_slip.bean;

import com.alrinor.bravanix.utils.TextUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 加工出品：货品 lgid、名称（在 PinyinBean 中）和它要领用的原料
 */
public class Product extends PinyinBean implements Serializable {
    private String lgid;
    private List<Feed> feeds;

    public String getLgid() {
        return lgid;
    }

    public void setLgid(String lgid) {
        this.lgid = lgid;
    }

    public List<Feed> getFeeds() {
        return feeds;
    }

    public void setFeeds(List<Feed> feeds) {
        this.feeds = feeds;
    }

    /**
     * Returns null when the product can be submitted, else the label of what is missing: the
     * product itself when it has no name, the materials when one of them has no amount.
     */
    public String check() {
        // The name comes from PinyinBean, so a product whose name was never set fails this check
        // even when it has an lgid.
        if (TextUtil.isEmpty(lgid) || TextUtil.isEmpty(getName())) {
            return "加工出品";
        }
        // Null feeds pass. Only a feed that is present with an empty amount fails.
        if (feeds != null) {
            for (Feed feed : feeds) {
                if (TextUtil.isEmpty(feed.getAmount())) {
                    return "领用原料";
                }
            }
        }
        return null;
    }

    /**
     * The server sends the display name as "name" already.
     */
    @Override
    public void copyName() {
    }
}
