/*
 * Pairs two lists, goods as GoodsBean entries and work groups as GroupBean entries. Each setter
 * keeps the caller's ArrayList itself and not a copy, so later changes to that list show through
 * the matching getter.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.bean;

import cn.zalsafen.alrinor.rejection.shoppingcard.bean.GoodsBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.GroupBean;

import java.util.ArrayList;

public class GoodsAndWorkGroupDataBean {
    //商品
    private ArrayList<GoodsBean> goodData;
    //工作组
    private ArrayList<GroupBean> PgnameData;

    public ArrayList<GoodsBean> getGoodData() {
        return goodData;
    }

    public void setGoodData(ArrayList<GoodsBean> goodData) {
        this.goodData = goodData;
    }

    public ArrayList<GroupBean> getPgnameData() {
        return PgnameData;
    }

    public void setPgnameData(ArrayList<GroupBean> pgnameData) {
        PgnameData = pgnameData;
    }
}
