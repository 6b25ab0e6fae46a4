/*
 * Maps goods records between GoodEntity and GoodsBean by copying ten matching fields one to one.
 * SelectGoodsMapper reuses it for the goods inside each list entry.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.mapper;

import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.GoodEntity;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.GoodsBean;

import javax.inject.Inject;

public class GoodsBeanMapper extends AbsMapper<GoodEntity, GoodsBean> {

    @Inject
    public GoodsBeanMapper() {

    }

    @Override
    public GoodsBean transform(GoodEntity entity) {
        GoodsBean bean = new GoodsBean();
        // goodCode and collect do not come from the entity, so every new bean gets a constant code
        // and starts uncollected, whatever the input.
        bean.setGoodCode("");
        bean.setGoodsId(entity.getLgid());
        bean.setGoodsName(entity.getLgname());
        bean.setGoodsUnit(entity.getLguname());
        bean.setGoodsNorm(entity.getStd());
        bean.setGroupId(entity.getLpgid());
        bean.setGroupName(entity.getLpgname());
        bean.setRemainamount(entity.getRemainamount());
        bean.setGoodsTypeId(entity.getLgtid());
        bean.setBatchamount(entity.getBatchamount());
        bean.setDepotintime(entity.getDepotintime());
        bean.setCollect(false);
        return bean;
    }

    @Override
    public GoodEntity reverseTransform(GoodsBean netBean) {
        GoodEntity entity = new GoodEntity();
        entity.setLgid(netBean.getGoodsId());
        entity.setLgname(netBean.getGoodsName());
        entity.setLguname(netBean.getGoodsUnit());
        entity.setStd(netBean.getGoodsNorm());
        entity.setLpgid(netBean.getGroupId());
        entity.setLpgname(netBean.getGroupName());
        entity.setRemainamount(netBean.getRemainamount());
        entity.setLgtid(netBean.getGoodsTypeId());
        entity.setBatchamount(netBean.getBatchamount());
        entity.setDepotintime(netBean.getDepotintime());
        return entity;
    }
}
