/*
 * Wraps a single list of tab entries behind a getter and setter; the list is null until set and is
 * stored and returned by reference.
 */
package bravanix.alrinor.com.ask_price.mvp.model.entity;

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
