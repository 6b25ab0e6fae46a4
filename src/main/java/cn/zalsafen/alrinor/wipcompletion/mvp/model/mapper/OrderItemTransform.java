/*
 * Builds the OrderItem used by the order list widget from an order list entity. It copies eight
 * entity fields and renames most of them on the way.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.entity.OrderListItemEntity;

import javax.inject.Inject;

/**
 * 订单 实体层到UI数据层
 */
public class OrderItemTransform extends AbsMapper<OrderListItemEntity, OrderItem> {
    @Inject
    public OrderItemTransform() {
    }

    @Override
    public OrderItem transform(OrderListItemEntity value) {
        OrderItem orderItem = new OrderItem();
        // A null entity gives back an empty OrderItem instead of null, so callers always receive
        // an object.
        if (value != null) {
            orderItem.setComment(value.getComment());
            // The order's code becomes orderID, status and statustext become the state and its
            // description, goodsnum becomes the goods type count, inldname the in-depot value, and
            // depotintime the product time.
            orderItem.setOrderID(value.getCode());
            orderItem.setOrderState(value.getStatus());
            orderItem.setOrderStateDesc(value.getStatustext());
            orderItem.setGoodsTypeCount(value.getGoodsnum());
            orderItem.setInDepot(value.getInldname());
            orderItem.setProductTime(value.getDepotintime());
            orderItem.setLpcoid(value.getLpcoid());


        }
        return orderItem;
    }

    @Override
    public OrderListItemEntity reverseTransform(OrderItem value) {
        return null;
    }
}
