/*
 * Copies an order record between OrderInfoWipCompletEntity and OrderInfoWipCompletBean, field by
 * field and in both directions. Each side uses the same twenty-three property names, so no value
 * is renamed or converted. The mapper has no fields of its own, and each call builds a new target
 * object.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.OrderInfoWipCompletBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.entity.OrderInfoWipCompletEntity;

import javax.inject.Inject;

@ActivityScope
public class OrderInfoWipCompleMapper extends AbsMapper<OrderInfoWipCompletEntity, OrderInfoWipCompletBean> {
    @Inject
    public OrderInfoWipCompleMapper() {
    }

    @Override
    public OrderInfoWipCompletBean transform(OrderInfoWipCompletEntity entity) {
        // The bean is created before the null check, so transform never returns null, even when
        // the input is missing.
        OrderInfoWipCompletBean orderInfoWipCompletBean = new OrderInfoWipCompletBean();
        // A null entity is not treated as an error: the caller gets a bean whose properties keep
        // whatever defaults OrderInfoWipCompletBean's constructor gives them.
        if (entity != null) {
            // Each setter receives the getter of the property with the same name, with no
            // formatting or conversion. A property added to either class must also be added here
            // and in reverseTransform, or it is lost when data crosses that way.
            orderInfoWipCompletBean.setLpcoid(entity.getLpcoid());
            orderInfoWipCompletBean.setCode(entity.getCode());
            orderInfoWipCompletBean.setLdid(entity.getLdid());
            orderInfoWipCompletBean.setStatus(entity.getStatus());
            orderInfoWipCompletBean.setStatustext(entity.getStatustext());
            orderInfoWipCompletBean.setComment(entity.getComment());
            orderInfoWipCompletBean.setOuid(entity.getOuid());
            orderInfoWipCompletBean.setCuid(entity.getCuid());
            orderInfoWipCompletBean.setCtime(entity.getCtime());
            orderInfoWipCompletBean.setAtime(entity.getAtime());
            orderInfoWipCompletBean.setItime(entity.getItime());
            orderInfoWipCompletBean.setAuid(entity.getAuid());
            orderInfoWipCompletBean.setLpldid(entity.getLpldid());
            orderInfoWipCompletBean.setMaterialordercode(entity.getMaterialordercode());
            orderInfoWipCompletBean.setPlancode(entity.getPlancode());
            orderInfoWipCompletBean.setLdname(entity.getLdname());
            orderInfoWipCompletBean.setInldname(entity.getInldname());
            orderInfoWipCompletBean.setDepotintime(entity.getDepotintime());
            orderInfoWipCompletBean.setOname(entity.getOname());
            orderInfoWipCompletBean.setAname(entity.getAname());
            orderInfoWipCompletBean.setIname(entity.getIname());
            orderInfoWipCompletBean.setGoodsnum(entity.getGoodsnum());
            orderInfoWipCompletBean.setCname(entity.getCname());
        }

        return orderInfoWipCompletBean;
    }

    /**
     * Copies the same properties as transform, in the same order, from bean back to entity. Unlike
     * transform it has no null guard, so a null bean throws NullPointerException at the first
     * getter call.
     */
    @Override
    public OrderInfoWipCompletEntity reverseTransform(OrderInfoWipCompletBean orderInfoWipCompletBean) {
        OrderInfoWipCompletEntity orderInfoWipCompletEntity = new OrderInfoWipCompletEntity();

        // Keep this block matched line for line with transform, so that both directions carry the
        // same set of properties.
        orderInfoWipCompletEntity.setLpcoid(orderInfoWipCompletBean.getLpcoid());
        orderInfoWipCompletEntity.setCode(orderInfoWipCompletBean.getCode());
        orderInfoWipCompletEntity.setLdid(orderInfoWipCompletBean.getLdid());
        orderInfoWipCompletEntity.setStatus(orderInfoWipCompletBean.getStatus());
        orderInfoWipCompletEntity.setStatustext(orderInfoWipCompletBean.getStatustext());
        orderInfoWipCompletEntity.setComment(orderInfoWipCompletBean.getComment());
        orderInfoWipCompletEntity.setOuid(orderInfoWipCompletBean.getOuid());
        orderInfoWipCompletEntity.setCuid(orderInfoWipCompletBean.getCuid());
        orderInfoWipCompletEntity.setCtime(orderInfoWipCompletBean.getCtime());
        orderInfoWipCompletEntity.setAtime(orderInfoWipCompletBean.getAtime());
        orderInfoWipCompletEntity.setItime(orderInfoWipCompletBean.getItime());
        orderInfoWipCompletEntity.setAuid(orderInfoWipCompletBean.getAuid());
        orderInfoWipCompletEntity.setLpldid(orderInfoWipCompletBean.getLpldid());
        orderInfoWipCompletEntity.setMaterialordercode(orderInfoWipCompletBean.getMaterialordercode());
        orderInfoWipCompletEntity.setPlancode(orderInfoWipCompletBean.getPlancode());
        orderInfoWipCompletEntity.setLdname(orderInfoWipCompletBean.getLdname());
        orderInfoWipCompletEntity.setInldname(orderInfoWipCompletBean.getInldname());
        orderInfoWipCompletEntity.setDepotintime(orderInfoWipCompletBean.getDepotintime());
        orderInfoWipCompletEntity.setOname(orderInfoWipCompletBean.getOname());
        orderInfoWipCompletEntity.setAname(orderInfoWipCompletBean.getAname());
        orderInfoWipCompletEntity.setIname(orderInfoWipCompletBean.getIname());
        orderInfoWipCompletEntity.setGoodsnum(orderInfoWipCompletBean.getGoodsnum());
        orderInfoWipCompletEntity.setCname(orderInfoWipCompletBean.getCname());

        // The entity is a separate new object, so setting its properties afterwards leaves the
        // bean's own properties unchanged.
        return orderInfoWipCompletEntity;
    }
}
