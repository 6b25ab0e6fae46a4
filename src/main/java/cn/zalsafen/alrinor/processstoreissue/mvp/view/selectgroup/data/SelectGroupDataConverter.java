/*
 * Turns the network group response into the list beans the picker shows. Each outer
 * SelectGroupNetEntity becomes one SelectGoodsListBean, which takes its type id and name from that
 * entity. Each inner GroupNetEntity becomes a GoodsBean inside that bean. Every string field is
 * normalised, so null or empty input becomes an empty string.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.data;

import android.text.TextUtils;

import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.GroupNetEntity;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.SelectGroupNetEntity;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsListBean;

import java.util.ArrayList;
import java.util.List;

public class SelectGroupDataConverter {
    /**
     * Returns an empty, non-null list when dtoList is null, so callers get a list to iterate in
     * every case.
     */
    public static ArrayList<SelectGoodsListBean> selectGroupListDto2Do(List<SelectGroupNetEntity> dtoList) {
        ArrayList<SelectGoodsListBean> bean = new ArrayList<>();
        if (dtoList == null)
            return bean;
        for (SelectGroupNetEntity entity : dtoList) {
            SelectGoodsListBean listBean = new SelectGoodsListBean();
            List<GoodsBean> goodsBeanList = new ArrayList<>();
            //去掉数据中产能小组为全部的数据
            if (!TextUtils.isEmpty(entity.getText()) && "全部".equals(entity.getText())){
                continue;
            }
            for (GroupNetEntity netEntity : entity.getList()) {
                GoodsBean goodsBean = new GoodsBean();
                String id = TextUtils.isEmpty(netEntity.getLpgid()) ? "" : netEntity.getLpgid();
                goodsBean.setGoodsId(id);
                String name = TextUtils.isEmpty(netEntity.getName()) ? "" : netEntity.getName();
                goodsBean.setGoodsName(name);

                String type_id = TextUtils.isEmpty(netEntity.getLpwid()) ? "" : netEntity.getLpwid();
                goodsBean.setGoodsTypeId(type_id);
                // The goods type name is taken from the parent entity's text, not from the child,
                // so every goods bean in one group carries its group's name.
                String type_name = TextUtils.isEmpty(entity.getText()) ? "" : entity.getText();
                goodsBean.setGoodsTypeName(type_name);

                String code = TextUtils.isEmpty(netEntity.getGalias()) ? "" : netEntity.getGalias();
                goodsBean.setGoodsNorm(code);
                goodsBeanList.add(goodsBean);
            }
            listBean.setList(goodsBeanList);
            String typeId = TextUtils.isEmpty(entity.getLpwid()) ? "" : entity.getLpwid();
            listBean.setTypeId(typeId);
            String typeName = TextUtils.isEmpty(entity.getText()) ? "" : entity.getText();
            listBean.setTypeName(typeName);
            bean.add(listBean);
        }
        return bean;
    }
}
