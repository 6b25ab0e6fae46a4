/*
 * Maps an order detail group between OrderDetailListEntity and OrderDetailListBean, copying lpgid,
 * lpgname and galias directly. The goods part is the one part converted rather than copied: in
 * each direction it goes through the injected OrderDetailItemGoodsTransform. That transform must
 * therefore be injected before either method is used.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.OrderDetailListBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.OrderDetailListEntity;

import javax.inject.Inject;

public class OrderDetailListMapper extends
        AbsMapper<OrderDetailListEntity, OrderDetailListBean> {
    /**
     * Filled by field injection. A mapper made with a plain new leaves this field null and fails
     * as soon as it maps goods.
     */
    @Inject
    OrderDetailItemGoodsTransform mGoodsTransform;
    @Inject
    public OrderDetailListMapper() {
    }

    @Override
    public OrderDetailListBean transform(OrderDetailListEntity entity) {

        OrderDetailListBean bean = new OrderDetailListBean();
        bean.setLpgid(entity.getLpgid());
        bean.setLpgname(entity.getLpgname());
        bean.setGoodsBeans(mGoodsTransform.transform(entity.getGoodsBeans()));
        bean.setGalias(entity.getGalias());
        return bean;
    }

    @Override
    public OrderDetailListEntity reverseTransform(OrderDetailListBean bean) {
        OrderDetailListEntity entity = new OrderDetailListEntity();
        entity.setLpgid(bean.getLpgid());
        entity.setLpgname(bean.getLpgname());
        entity.setGoodsBeans(mGoodsTransform.reverseTransform(bean.getGoodsBeans()));
        entity.setGalias(bean.getGalias());
        return entity;
    }
}
