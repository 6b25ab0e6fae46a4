/*
 * Wraps a list of TabBean tabs behind a getter and setter, with no other logic.
 */
package cn.zalsafen.alrinor.widget.shopping.bean;

import java.util.List;

public class SelectGoodsTabBean {
    private List<TabBean> mTabList;

    public List<TabBean> getmTabList() {
        return mTabList;
    }

    public void setmTabList(List<TabBean> mTabList) {
        this.mTabList = mTabList;
    }
}
