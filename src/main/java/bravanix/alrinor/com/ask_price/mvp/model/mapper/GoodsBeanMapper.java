/*
 * Converts a goods entity into the shopping widget's GoodsBean and back, renaming six properties
 * on the way: code to goodCode, lgid to goodsId, lgname to goodsName, lguname to goodsUnit, std to
 * goodsNorm and liked to collect.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;

import bravanix.alrinor.com.ask_price.mvp.model.entity.GoodEntity;

import javax.inject.Inject;

public class GoodsBeanMapper extends AbsMapper<GoodEntity, GoodsBean> {

    @Inject
    public GoodsBeanMapper() {
    }

    @Override
    public GoodsBean transform(GoodEntity goodEntity) {
        // Neither direction checks its argument for null. Any property outside these six stays at
        // the new object's default.
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setGoodCode(goodEntity.getCode());
        goodsBean.setGoodsId(goodEntity.getLgid());
        goodsBean.setGoodsName(goodEntity.getLgname());
        goodsBean.setGoodsUnit(goodEntity.getLguname());
        goodsBean.setGoodsNorm(goodEntity.getStd());
        goodsBean.setCollect(goodEntity.isLiked());
        return goodsBean;
    }

    @Override
    public GoodEntity reverseTransform(GoodsBean goodsBean) {
        GoodEntity goodEntity = new GoodEntity();
        goodEntity.setCode(goodsBean.getGoodCode());
        goodEntity.setLgid(goodsBean.getGoodsId());
        goodEntity.setLgname(goodsBean.getGoodsName());
        goodEntity.setLguname(goodsBean.getGoodsUnit());
        goodEntity.setStd(goodsBean.getGoodsNorm());
        goodEntity.setLiked(goodsBean.isCollect());
        return goodEntity;
    }
}
