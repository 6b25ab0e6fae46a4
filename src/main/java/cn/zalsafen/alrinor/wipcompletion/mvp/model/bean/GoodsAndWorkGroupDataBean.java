/*
 * Pairs a list of goods with a list of employee groups, holding both as ArrayList references with
 * no copying or validation.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.bean;

import cn.zalsafen.alrinor.shopcart.mvp.data.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;

import java.util.ArrayList;

/**
 * 商品 与  全部员工组
 */
public class GoodsAndWorkGroupDataBean {
    private ArrayList<GoodsBean> goodData;
    /**
     * The capitalised field name differs from the setter parameter only in case, which is why the
     * setter can assign it without this.
     */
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
