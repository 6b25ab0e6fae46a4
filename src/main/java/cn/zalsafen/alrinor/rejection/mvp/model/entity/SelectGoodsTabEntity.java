/*
 * Holds a list of TabEntity items behind a getter and setter; the list is null until setmTabList
 * is called.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.entity;

import java.util.List;

public class SelectGoodsTabEntity {
    private List<TabEntity> mTabList;

    public List<TabEntity> getmTabList() {
        return mTabList;
    }

    public void setmTabList(List<TabEntity> mTabList) {
        this.mTabList = mTabList;
    }
}
