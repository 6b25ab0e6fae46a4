/*
 * Turns the network group response into the list shape the UI uses: each group becomes a
 * SelectGoodsListBean holding GoodsBean items, and every missing string becomes an empty one.
 * Groups whose text equals "全部" are dropped, so the result can be shorter than the input.
 */
package cn.zalsafen.alrinor.selectgroup.data;

import android.text.TextUtils;

import cn.zalsafen.alrinor.selectgroup.data.bean.GroupNetBean;
import cn.zalsafen.alrinor.selectgroup.data.bean.SelectGroupNetBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.GoodsBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsListBean;

import java.util.ArrayList;
import java.util.List;

public class SelectGroupDataConverter {
    
    //转换成UI需要的格式
    public static ArrayList<SelectGoodsListBean> selectGroupListDto2Do(List<SelectGroupNetBean> data) {

        ArrayList<SelectGoodsListBean> beanArrayList = new ArrayList<>();

        // A null response yields an empty list, not null, so callers can iterate without a check.
        if (data == null) return beanArrayList;

        for (SelectGroupNetBean bean : data) {

            SelectGoodsListBean groupTypeBean = new SelectGoodsListBean();

            List<GoodsBean> list = new ArrayList<>();

            //略过 secondType = "全部" 
            if (!TextUtils.isEmpty(bean.getText()) && "全部".equals(bean.getText())) continue;

            // Each kept group's list is iterated directly, so it must be non-null here.
            for (GroupNetBean goodsBean : bean.getList()) {

                GoodsBean goods = new GoodsBean();
                goods.setGoodsId(TextUtils.isEmpty(goodsBean.getLpgid()) ? "" : goodsBean.getLpgid());
                goods.setGoodsName(TextUtils.isEmpty(goodsBean.getName()) ? "" : goodsBean.getName());
                goods.setGoodsTypeId(TextUtils.isEmpty(goodsBean.getLpwid()) ? "" : goodsBean.getLpwid());
                // Each goods item takes its type name from the enclosing group's text, not from
                // its own fields.
                goods.setGoodsTypeName(TextUtils.isEmpty(bean.getText()) ? "" : bean.getText());
                goods.setGoodsNorm(TextUtils.isEmpty(goodsBean.getGalias()) ? "" : goodsBean.getGalias());

                list.add(goods);
            }

            groupTypeBean.setList(list);
            groupTypeBean.setTypeId(TextUtils.isEmpty(bean.getLpwid()) ? "" : bean.getLpwid());
            groupTypeBean.setTypeName(TextUtils.isEmpty(bean.getText()) ? "" : bean.getText());

            beanArrayList.add(groupTypeBean);
        }

        return beanArrayList;
    }
}
