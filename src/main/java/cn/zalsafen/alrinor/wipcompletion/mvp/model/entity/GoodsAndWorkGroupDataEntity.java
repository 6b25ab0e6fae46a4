/*
 * Groups two parallel lists, goods and GroupNetBean work groups. The class stores the references
 * as given and does nothing to pair entries between them, so any matching by index or id lies with
 * the caller.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.entity;

import cn.zalsafen.alrinor.selectgroup.data.bean.GroupNetBean;

import java.util.ArrayList;

/**
 * 产品与工作组对应关系
 */
public class GoodsAndWorkGroupDataEntity {
    private ArrayList<GoodEntity> goodData;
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
