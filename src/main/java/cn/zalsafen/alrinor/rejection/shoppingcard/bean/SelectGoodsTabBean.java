/*
 * Holds the category tab list together with the server's success flag and message, so a caller can
 * check isSuccess before using mTabList; the list is null until it is set.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.bean;

import java.util.List;

/**
 * 退货货品分类栏, 连同服务端的成功标志和消息.
 */
public class SelectGoodsTabBean {
    private boolean success;
    private String message;
    private List<TabBean> mTabList;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<TabBean> getmTabList() {
        return mTabList;
    }

    public void setmTabList(List<TabBean> mTabList) {
        this.mTabList = mTabList;
    }
}
