/*
 * Converts an OrderListItemEntity into the OrderItem used by the order list widget by copying
 * fields one by one. The mapper keeps no state between calls, so one instance can be reused.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

import cn.zalsafen.alrinor.core.base.Constants;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;

import bravanix.alrinor.com.ask_price.mvp.model.entity.OrderListItemEntity;

import javax.inject.Inject;

public class OrderItemTransform extends AbsMapper<OrderListItemEntity,OrderItem> {

    @Inject
    public OrderItemTransform() {
    }

    @Override
    public OrderItem transform(OrderListItemEntity entity) {
        OrderItem transform = new OrderItem();
        // A null entity yields an empty OrderItem rather than null, so the caller always gets an
        // object back.
        if (entity != null) {
            transform.setComment(entity.getComment());
            transform.setOrderID(entity.getCode());
            transform.setOrderState(entity.getStatus());
            // The same status code fills both the raw state and its display text, which comes from
            // Constants.orderStatusCode2OrderStatusDesc.
            transform.setOrderStateDesc(Constants.orderStatusCode2OrderStatusDesc(entity.getStatus()));
            transform.setGoodsTypeCount(entity.getGoodnum());
            transform.setProcessDepot(entity.getLdname());
            transform.setProductTime(entity.getDepotintime());
            transform.setLpdoid(entity.getLpdoid());
        }
        return transform;
    }

    @Override
    public OrderListItemEntity reverseTransform(OrderItem orderItem) {
        return null;
    }
}
