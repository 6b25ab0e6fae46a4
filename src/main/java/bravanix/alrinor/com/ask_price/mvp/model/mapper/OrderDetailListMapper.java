/*
 * Converts an order-detail group between entity and bean. It copies lpgid, lpgname and galias
 * directly and hands the goods collection to the injected OrderDetailItemGoodsTransform in each
 * direction, so that field must be injected before either method is called.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

import cn.zalsafen.alrinor.core.mvp.AbsMapper;

import bravanix.alrinor.com.ask_price.mvp.model.bean.OrderDetailListBean;
import bravanix.alrinor.com.ask_price.mvp.model.entity.OrderDetailListEntity;

import javax.inject.Inject;

public class OrderDetailListMapper extends AbsMapper<OrderDetailListEntity, OrderDetailListBean> {
    /**
     * This field is injected after construction by OrderDetailListMapper_Factory or the members
     * injector. It stays null if the mapper is built only through newOrderDetailListMapper.
     */
    @Inject
    OrderDetailItemGoodsTransform mGoodsTransform;

    @Inject
    public OrderDetailListMapper() {

    }

    @Override
    public OrderDetailListBean transform(OrderDetailListEntity input) {
        // Neither method checks its input for null, so a null group throws at the first getter.
        OrderDetailListBean orderDetailListBean = new OrderDetailListBean();
        orderDetailListBean.setLpgid(input.getLpgid());
        orderDetailListBean.setLpgname(input.getLpgname());
        orderDetailListBean.setGoodsBeans(mGoodsTransform.transform(input.getGoodsBeans()));
        orderDetailListBean.setGalias(input.getGalias());
        return orderDetailListBean;
    }

    @Override
    public OrderDetailListEntity reverseTransform(OrderDetailListBean input) {
        OrderDetailListEntity orderDetailListEntity = new OrderDetailListEntity();
        orderDetailListEntity.setLpgid(input.getLpgid());
        orderDetailListEntity.setLpgname(input.getLpgname());
        orderDetailListEntity.setGoodsBeans(mGoodsTransform.reverseTransform(input.getGoodsBeans()));
        orderDetailListEntity.setGalias(input.getGalias());
        return orderDetailListEntity;
    }
}
