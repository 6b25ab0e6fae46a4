/*
 * Converts a single goods item between GoodEntity and GoodsBean, renaming fields on the way. For
 * example, code becomes goodCode, lgid becomes goodsId, and isLiked maps to collect.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.GoodsBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.entity.GoodEntity;

import javax.inject.Inject;

@ActivityScope
public class GoodsBeanMapper extends AbsMapper<GoodEntity, GoodsBean> {
    @Inject
    public GoodsBeanMapper(){
    }
    /**
     * Copies six fields into a new bean. There is no null check, so the entity must be present.
     */
    @Override
    public GoodsBean transform(GoodEntity entity) {
        GoodsBean bean = new GoodsBean();
        bean.setGoodCode(entity.getCode());
        bean.setGoodsId(entity.getLgid());
        bean.setGoodsName(entity.getLgname());
        bean.setGoodsUnit(entity.getLguname());
        bean.setGoodsNorm(entity.getStd());
        bean.setCollect(entity.isLiked());

        return bean;
    }

    /**
     * Reverses the same six-field mapping, so a round trip carries those six values across.
     */
    @Override
    public GoodEntity reverseTransform(GoodsBean entity) {
        GoodEntity bean = new GoodEntity();
        bean.setCode(entity.getGoodCode());
        bean.setLgid(entity.getGoodsId());
        bean.setLgname(entity.getGoodsName());
        bean.setLguname(entity.getGoodsUnit());
        bean.setStd(entity.getGoodsNorm());
        bean.setLiked(entity.isCollect());
        return bean;
    }
}
