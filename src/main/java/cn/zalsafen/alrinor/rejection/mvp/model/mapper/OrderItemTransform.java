/*
 * Turns an order list item entity into the OrderItem used by the order list widget. It copies the
 * comment, code, status and status text, goods count, depot name, depotintime and lpcoid. The
 * reverse direction yields null.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.mapper;

import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.OrderListItemEntity;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;

import javax.inject.Inject;

public class OrderItemTransform extends AbsMapper<OrderListItemEntity, OrderItem> {

    @Inject
    public OrderItemTransform() {
    }

    @Override
    public OrderItem transform(OrderListItemEntity orderListItemBean) {
        OrderItem orderItem = new OrderItem();
        // A null entity is tolerated: the caller gets an OrderItem with its fields left at their
        // defaults instead of an exception.
        if (null != orderListItemBean) {
            orderItem.setComment(orderListItemBean.getComment());
            // The order ID shown in the list comes from the entity's code, and the depot shown
            // comes from ldname.
            orderItem.setOrderID(orderListItemBean.getCode());
            orderItem.setOrderState(orderListItemBean.getStatus());
            orderItem.setOrderStateDesc(orderListItemBean.getStatustext());
            orderItem.setGoodsTypeCount(orderListItemBean.getGoodnum());
            orderItem.setInDepot(orderListItemBean.getLdname());
            orderItem.setProductTime(orderListItemBean.getDepotintime());
            orderItem.setLpcoid(orderListItemBean.getLpcoid());
        }
        return orderItem;
    }

    @Override
    public OrderListItemEntity reverseTransform(OrderItem orderItem) {
        return null;
    }
}
