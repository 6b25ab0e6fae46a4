/*
 * Wraps one list of TabEntity; the getmTabList and setmTabList names keep the field's m prefix.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.entity;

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
