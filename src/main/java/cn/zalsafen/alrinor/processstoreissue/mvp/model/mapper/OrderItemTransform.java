/*
 * Converts an order list entity from the model layer into the OrderItem shown by the order list
 * widget. It copies the fields one by one and derives both the raw order state and its readable
 * description from the entity's single status code.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

import cn.zalsafen.alrinor.core.base.Constants;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.OrderListItemEntity;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;

import javax.inject.Inject;

public class OrderItemTransform extends AbsMapper<OrderListItemEntity, OrderItem> {

    @Inject
    public OrderItemTransform() {
    }

    @Override
    public OrderItem transform(OrderListItemEntity entiy) {
        OrderItem orderItem = new OrderItem();
        // A null entity yields an empty OrderItem rather than null, so the caller always gets an
        // object to bind.
        if (entiy != null) {
            orderItem.setComment(entiy.getComment());
            orderItem.setOrderID(entiy.getCode());
            orderItem.setOrderState(entiy.getStatus());
            orderItem.setOrderStateDesc(Constants.orderStatusCode2OrderStatusDesc(entiy.getStatus()));
            orderItem.setGoodsTypeCount(entiy.getGoodnum());
            orderItem.setProcessDepot(entiy.getLdname());
            orderItem.setProductTime(entiy.getDepotintime());
            orderItem.setLpdoid(entiy.getLpdoid());
        }
        return orderItem;
    }

    @Override
    public OrderListItemEntity reverseTransform(OrderItem movieBean) {
        return null;
    }
}
