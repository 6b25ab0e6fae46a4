/*
 * Maps a goods section between SelectGoodsListEntity and SelectGoodsListBean: the checked flag,
 * lgtid as the type id, lgtname as the type name, and the goods list. In both directions the goods
 * list is handed to an injected GoodsBeanMapper rather than copied here.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsListBean;

import bravanix.alrinor.com.ask_price.mvp.model.entity.SelectGoodsListEntity;

import javax.inject.Inject;

public class SelectGoodsMapper extends AbsMapper<SelectGoodsListEntity,SelectGoodsListBean> {


    /**
     * This field is set by field injection after construction. Both conversions dereference it, so
     * calling either one on an instance built with new alone throws NullPointerException.
     */
    @Inject
    GoodsBeanMapper goodsBeanMapper;

    @Inject
    public SelectGoodsMapper() {
    }

    @Override
    public SelectGoodsListBean transform(SelectGoodsListEntity entity) {
        SelectGoodsListBean bean = new SelectGoodsListBean();
        bean.setCheck(entity.isCheck());
        bean.setList(goodsBeanMapper.transform(entity.getGoodList()));
        bean.setTypeId(entity.getLgtid());
        bean.setTypeName(entity.getLgtname());
        return bean;
    }

    @Override
    public SelectGoodsListEntity reverseTransform(SelectGoodsListBean bean) {
        SelectGoodsListEntity entity = new SelectGoodsListEntity();
        entity.setCheck(bean.isCheck());
        entity.setGoodList(goodsBeanMapper.reverseTransform(bean.getList()));
        entity.setLgtid(bean.getTypeId());
        entity.setLgtname(bean.getTypeName());
        return entity;
    }
}
