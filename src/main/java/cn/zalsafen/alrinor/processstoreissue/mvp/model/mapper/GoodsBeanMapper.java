/*
 * Converts a goods record between GoodEntity and the shopping widget's GoodsBean, and back. The
 * two sides use different field names, so the pairing is what matters: code to goodCode, lgid to
 * goodsId, lgname to goodsName, lguname to goodsUnit, std to goodsNorm and liked to collect.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.GoodEntity;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;

import javax.inject.Inject;

public class GoodsBeanMapper extends AbsMapper<GoodEntity, GoodsBean> {

    @Inject
    public GoodsBeanMapper() {
    }

    /**
     * Both methods need non-null input, because neither checks for null.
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

    @Override
    public GoodEntity reverseTransform(GoodsBean bean) {
        GoodEntity entity = new GoodEntity();
        entity.setCode(bean.getGoodCode());
        entity.setLgid(bean.getGoodsId());
        entity.setLgname(bean.getGoodsName());
        entity.setLguname(bean.getGoodsUnit());
        entity.setStd(bean.getGoodsNorm());
        entity.setLiked(bean.isCollect());
        return entity;
    }
}
