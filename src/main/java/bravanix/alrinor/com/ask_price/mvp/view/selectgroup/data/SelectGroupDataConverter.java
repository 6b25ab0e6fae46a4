/*
 * Turns the server's group entities into SelectGoodsListBean lists, one per group, each holding
 * one GoodsBean per group member. Every missing text field is replaced with an empty string.
 */
package bravanix.alrinor.com.ask_price.mvp.view.selectgroup.data;

import android.text.TextUtils;

import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsListBean;

import bravanix.alrinor.com.ask_price.mvp.model.entity.GroupNetEntity;
import bravanix.alrinor.com.ask_price.mvp.model.entity.SelectGroupNetEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据转换器
 */
public class SelectGroupDataConverter {

    /**
     * 选择小组数据
     */
    public static ArrayList<SelectGoodsListBean> selectGroupListDto2Do(List<SelectGroupNetEntity> data) {
        // A null input gives an empty list rather than null, so callers can iterate the result
        // directly.
        ArrayList<SelectGoodsListBean> goodsListBeans = new ArrayList<>();
        if (data == null) {
            return goodsListBeans;
        }
        for (SelectGroupNetEntity selectGroupBean : data) {
            SelectGoodsListBean listBean = new SelectGoodsListBean();
            List<GoodsBean> goodsBeans = new ArrayList<>();
            // Groups whose text is exactly "全部" are dropped entirely, members included.
            if (!TextUtils.isEmpty(selectGroupBean.getText())) {
                if ("全部".equals(selectGroupBean.getText())) {
                    continue;
                }
            }
            // getList() must not be null here; an empty member list still yields a group with no
            // goods.
            for (GroupNetEntity groupBean : selectGroupBean.getList()) {
                GoodsBean goods = new GoodsBean();
                goods.setGoodsId(TextUtils.isEmpty(groupBean.getLpgid()) ? "" : groupBean.getLpgid());
                goods.setGoodsName(TextUtils.isEmpty(groupBean.getName()) ? "" : groupBean.getName());
                goods.setGoodsTypeId(TextUtils.isEmpty(groupBean.getLpwid()) ? "" : groupBean.getLpwid());
                // Each good takes its group's text as type name, while its type id comes from its
                // own lpwid. For example, group text X with members of lpwid 5 and 7 gives two
                // goods, both with type name X, with type ids 5 and 7.
                goods.setGoodsTypeName(TextUtils.isEmpty(selectGroupBean.getText()) ? "" : selectGroupBean.getText());
                goods.setGoodsNorm(TextUtils.isEmpty(groupBean.getGalias()) ? "" : groupBean.getGalias());
                goodsBeans.add(goods);
            }
            listBean.setList(goodsBeans);
            listBean.setTypeId(TextUtils.isEmpty(selectGroupBean.getLpwid()) ? "" : selectGroupBean.getLpwid());
            listBean.setTypeName(TextUtils.isEmpty(selectGroupBean.getText()) ? "" : selectGroupBean.getText());
            goodsListBeans.add(listBean);
        }
        return goodsListBeans;
    }


}
