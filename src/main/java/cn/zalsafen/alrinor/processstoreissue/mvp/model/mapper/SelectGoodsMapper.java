/*
 * Converts a goods-type group in both directions between its model entity and the shopping widget
 * list bean. It copies the check flag, type id and type name itself, and hands the nested goods
 * list to the injected GoodsBeanMapper.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.SelectGoodsListEntity;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsListBean;

import javax.inject.Inject;

public class SelectGoodsMapper extends AbsMapper<SelectGoodsListEntity, SelectGoodsListBean> {

    /**
     * Filled in by field injection after construction. A mapper built with the bare constructor
     * leaves this null, so either direction then throws NullPointerException at the nested-list
     * step.
     */
    @Inject
    GoodsBeanMapper goodsBeanMapper;

    @Inject
    public SelectGoodsMapper() {
    }


    @Override
    public SelectGoodsListBean transform(SelectGoodsListEntity selectGoodsListEntity) {
        SelectGoodsListBean selectGoodsListBean=new SelectGoodsListBean();
        // The check flag is copied unchanged, so a group's selected state survives conversion in
        // both directions.
        selectGoodsListBean.setCheck(selectGoodsListEntity.isCheck());
        selectGoodsListBean.setList(goodsBeanMapper.transform(selectGoodsListEntity.getGoodList()));
        selectGoodsListBean.setTypeId(selectGoodsListEntity.getLgtid());
        selectGoodsListBean.setTypeName(selectGoodsListEntity.getLgtname());
        return selectGoodsListBean;
    }

    @Override
    public SelectGoodsListEntity reverseTransform(SelectGoodsListBean selectGoodsListBean) {
        SelectGoodsListEntity selectGoodsListEntity=new SelectGoodsListEntity();
        selectGoodsListEntity.setCheck(selectGoodsListBean.isCheck());
        selectGoodsListEntity.setGoodList(goodsBeanMapper.reverseTransform(selectGoodsListBean.getList()));
        selectGoodsListEntity.setLgtid(selectGoodsListBean.getTypeId());
        selectGoodsListEntity.setLgtname(selectGoodsListBean.getTypeName());
        return selectGoodsListEntity;
    }
}
