/*
 * Copies an order's header details between OrderInfoProcessStoreIssueEntity and
 * OrderInfoProcessStoreIssueBean in both directions. Both sides use the same field names. Nineteen
 * fields are copied, from code and status through to comment, and the two methods list the same
 * nineteen.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.OrderInfoProcessStoreIssueBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.OrderInfoProcessStoreIssueEntity;

import javax.inject.Inject;

@ActivityScope
public class OrderInfoWipCompleMapper extends
        AbsMapper<OrderInfoProcessStoreIssueEntity, OrderInfoProcessStoreIssueBean> {

    @Inject
    public OrderInfoWipCompleMapper() {
    }

    @Override
    public OrderInfoProcessStoreIssueBean transform(OrderInfoProcessStoreIssueEntity entity) {

        OrderInfoProcessStoreIssueBean bean = new OrderInfoProcessStoreIssueBean();
        // A null entity yields a bean with nothing set rather than an exception, so the caller
        // still gets an object back when the entity is missing.
        if (entity != null) {
            bean.setCode(entity.getCode());
            bean.setLdid(entity.getLdid());
            bean.setStatus(entity.getStatus());
            bean.setCuid(entity.getCuid());
            bean.setCtime(entity.getCtime());
            bean.setAtime(entity.getAtime());
            bean.setItime(entity.getItime());
            bean.setAuid(entity.getAuid());
            bean.setLdname(entity.getLdname());
            bean.setDepotintime(entity.getDepotintime());
            bean.setAname(entity.getAname());
            bean.setIname(entity.getIname());
            bean.setCname(entity.getCname());
            bean.setIuid(entity.getIuid());
            bean.setLrtime(entity.getLrtime());
            bean.setDuid(entity.getDuid());
            bean.setLrname(entity.getLrname());
            bean.setDname(entity.getDname());
            bean.setComment(entity.getComment());
        }

        return bean;
    }

    /**
     * There is no matching null guard here, so a null bean throws NullPointerException at the
     * first getter.
     */
    @Override
    public OrderInfoProcessStoreIssueEntity reverseTransform(OrderInfoProcessStoreIssueBean bean) {
        OrderInfoProcessStoreIssueEntity entity = new OrderInfoProcessStoreIssueEntity();
        // Keep this field list in step with transform. A field copied in only one direction is
        // lost on the round trip.
        entity.setCode(bean.getCode());
        entity.setLdid(bean.getLdid());
        entity.setStatus(bean.getStatus());
        entity.setCuid(bean.getCuid());
        entity.setCtime(bean.getCtime());
        entity.setAtime(bean.getAtime());
        entity.setItime(bean.getItime());
        entity.setAuid(bean.getAuid());
        entity.setLdname(bean.getLdname());
        entity.setDepotintime(bean.getDepotintime());
        entity.setAname(bean.getAname());
        entity.setIname(bean.getIname());
        entity.setCname(bean.getCname());
        entity.setIuid(bean.getIuid());
        entity.setLrtime(bean.getLrtime());
        entity.setDuid(bean.getDuid());
        entity.setLrname(bean.getLrname());
        entity.setDname(bean.getDname());
        entity.setComment(bean.getComment());
        return entity;
    }
}
