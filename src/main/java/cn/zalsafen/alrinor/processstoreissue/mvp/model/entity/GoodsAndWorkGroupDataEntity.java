/*
 * Bundles two lists, GroupNetBean group entries and GoodEntity goods, with plain getters and
 * setters and no logic.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.entity;

import cn.zalsafen.alrinor.widget.shopping.bean.GroupNetBean;

import java.util.ArrayList;

//商品和工作组数据对象
public class GoodsAndWorkGroupDataEntity {
    private ArrayList<GroupNetBean> PgnameData;
    private ArrayList<GoodEntity> goodData;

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
        // No this is needed here: Java names are case-sensitive, so PgnameData and pgnameData are
        // different variables.
        PgnameData = pgnameData;
    }
}
