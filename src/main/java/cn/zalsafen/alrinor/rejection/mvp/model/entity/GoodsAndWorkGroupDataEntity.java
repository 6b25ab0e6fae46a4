/*
 * Pairs a list of GoodEntity goods with a list of GroupNetBean work groups. The setters keep the
 * caller's lists and not copies. The class has no serialization annotations, so the field names
 * goodData and PgnameData, including the capital P, are the only key names it defines.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.entity;

import cn.zalsafen.alrinor.rejection.shoppingcard.bean.GroupNetBean;

import java.util.ArrayList;

public class GoodsAndWorkGroupDataEntity {
    //商品
    private ArrayList<GoodEntity> goodData;
    //工作组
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
