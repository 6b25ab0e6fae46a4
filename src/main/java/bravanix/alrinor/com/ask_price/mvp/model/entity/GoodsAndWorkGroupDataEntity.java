/*
 * Pairs a list of GoodEntity items with a list of GroupNetBean items. The two lists are
 * independent, and nothing keeps their sizes or order related.
 */
package bravanix.alrinor.com.ask_price.mvp.model.entity;

import cn.zalsafen.alrinor.widget.shopping.bean.GroupNetBean;

import java.util.ArrayList;

public class GoodsAndWorkGroupDataEntity {
    private ArrayList<GoodEntity> goodData;
    /**
     * Stored and returned by reference with no copy, like goodData.
     */
    private ArrayList<GroupNetBean> PgnameData;

    public ArrayList<GoodEntity> getGoodData() {
        return goodData;
    }

    public void setGoodData(ArrayList<GoodEntity> goodData) {
        this.goodData = goodData;
    }

    public ArrayList<GroupNetBean> getPgnameData() {
        return PgnameData;
    }

    public void setPgnameData(ArrayList<GroupNetBean> pgnameData) {
        PgnameData = pgnameData;
    }
}
