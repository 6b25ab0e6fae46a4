/*
 * Converts a goods-type section, holding a check flag, type id, type name and its goods, between
 * SelectGoodsListEntity and SelectGoodsListBean. The goods themselves go to an injected
 * GoodsBeanMapper, so every goods entry follows that mapper's rules.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.mapper;

import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.SelectGoodsListEntity;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsListBean;

import javax.inject.Inject;

public class SelectGoodsMapper extends AbsMapper<SelectGoodsListEntity, SelectGoodsListBean> {

    /**
     * Filled by field injection after construction, not by the constructor. It stays null on an
     * instance made with new or newSelectGoodsMapper(), and both methods below then throw
     * NullPointerException.
     */
    @Inject
    GoodsBeanMapper goodsBeanMapper;

    @Inject
    public SelectGoodsMapper() {
    }

    @Override
    public SelectGoodsListBean transform(SelectGoodsListEntity selectGoodsListEntity) {
        SelectGoodsListBean bean = new SelectGoodsListBean();
        bean.setCheck(selectGoodsListEntity.isCheck());
        // The entity's goodList maps to the bean's list. On the way back, typeId and typeName
        // become lgtid and lgtname.
        bean.setList(goodsBeanMapper.transform(selectGoodsListEntity.getGoodList()));
        bean.setTypeId(selectGoodsListEntity.getLgtid());
        bean.setTypeName(selectGoodsListEntity.getLgtname());
        return bean;
    }

    @Override
    public SelectGoodsListEntity reverseTransform(SelectGoodsListBean selectGoodsListBean) {
        SelectGoodsListEntity entity = new SelectGoodsListEntity();
        entity.setCheck(selectGoodsListBean.isCheck());
        entity.setGoodList(goodsBeanMapper.reverseTransform(selectGoodsListBean.getList()));
        entity.setLgtid(selectGoodsListBean.getTypeId());
        entity.setLgtname(selectGoodsListBean.getTypeName());
        return entity;
    }
}
