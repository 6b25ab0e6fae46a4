/*
 * Copies an order-info record between its entity and bean forms, carrying nineteen properties
 * under identical names in both directions. The forward direction accepts a null entity, but the
 * reverse direction does not. A round trip that starts from a bean keeps all nineteen values,
 * while one that starts from null gives an empty bean.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;

import bravanix.alrinor.com.ask_price.mvp.model.bean.OrderInfoProcessStoreIssueBean;
import bravanix.alrinor.com.ask_price.mvp.model.entity.OrderInfoProcessStoreIssueEntity;

import javax.inject.Inject;

@ActivityScope
public class OrderInfoWipCompleMapper extends AbsMapper<OrderInfoProcessStoreIssueEntity, OrderInfoProcessStoreIssueBean> {
    @Inject
    public OrderInfoWipCompleMapper() {
    }

    @Override
    public OrderInfoProcessStoreIssueBean transform(OrderInfoProcessStoreIssueEntity orderInfoProcesEntity) {
        // The bean is created before the null check, so transform never returns null; a null
        // entity gives an empty bean.
        OrderInfoProcessStoreIssueBean orderInfoProcession = new OrderInfoProcessStoreIssueBean();
        if (orderInfoProcesEntity != null) {
            // These nineteen setters match the nineteen in reverseTransform one for one. A
            // property added to either type needs a line in both methods, or it is dropped on
            // conversion.
            orderInfoProcession.setCode(orderInfoProcesEntity.getCode());
            orderInfoProcession.setLdid(orderInfoProcesEntity.getLdid());
            orderInfoProcession.setStatus(orderInfoProcesEntity.getStatus());
            orderInfoProcession.setCuid(orderInfoProcesEntity.getCuid());
            orderInfoProcession.setCtime(orderInfoProcesEntity.getCtime());
            orderInfoProcession.setAtime(orderInfoProcesEntity.getAtime());
            orderInfoProcession.setItime(orderInfoProcesEntity.getItime());
            orderInfoProcession.setAuid(orderInfoProcesEntity.getAuid());
            orderInfoProcession.setLdname(orderInfoProcesEntity.getLdname());
            // depotintime is passed through as its getter returns it; nothing here parses or
            // formats it.
            orderInfoProcession.setDepotintime(orderInfoProcesEntity.getDepotintime());
            orderInfoProcession.setAname(orderInfoProcesEntity.getAname());
            orderInfoProcession.setIname(orderInfoProcesEntity.getIname());
            orderInfoProcession.setCname(orderInfoProcesEntity.getCname());
            orderInfoProcession.setIuid(orderInfoProcesEntity.getIuid());
            orderInfoProcession.setLrtime(orderInfoProcesEntity.getLrtime());
            orderInfoProcession.setDuid(orderInfoProcesEntity.getDuid());
            orderInfoProcession.setLrname(orderInfoProcesEntity.getLrname());
            orderInfoProcession.setDname(orderInfoProcesEntity.getDname());
            orderInfoProcession.setComment(orderInfoProcesEntity.getComment());
        }
        return orderInfoProcession;
    }

    @Override
    public OrderInfoProcessStoreIssueEntity reverseTransform(OrderInfoProcessStoreIssueBean orderInfoProcession) {
        // There is no null guard here, unlike transform: a null bean throws NullPointerException
        // at the first getter.
        OrderInfoProcessStoreIssueEntity orderInfoProcesEntity = new OrderInfoProcessStoreIssueEntity();
        orderInfoProcesEntity.setCode(orderInfoProcession.getCode());
        orderInfoProcesEntity.setLdid(orderInfoProcession.getLdid());
        orderInfoProcesEntity.setStatus(orderInfoProcession.getStatus());
        orderInfoProcesEntity.setCuid(orderInfoProcession.getCuid());
        orderInfoProcesEntity.setCtime(orderInfoProcession.getCtime());
        orderInfoProcesEntity.setAtime(orderInfoProcession.getAtime());
        orderInfoProcesEntity.setItime(orderInfoProcession.getItime());
        orderInfoProcesEntity.setAuid(orderInfoProcession.getAuid());
        orderInfoProcesEntity.setLdname(orderInfoProcession.getLdname());
        orderInfoProcesEntity.setDepotintime(orderInfoProcession.getDepotintime());
        orderInfoProcesEntity.setAname(orderInfoProcession.getAname());
        orderInfoProcesEntity.setIname(orderInfoProcession.getIname());
        orderInfoProcesEntity.setCname(orderInfoProcession.getCname());
        orderInfoProcesEntity.setIuid(orderInfoProcession.getIuid());
        orderInfoProcesEntity.setLrtime(orderInfoProcession.getLrtime());
        orderInfoProcesEntity.setDuid(orderInfoProcession.getDuid());
        orderInfoProcesEntity.setLrname(orderInfoProcession.getLrname());
        orderInfoProcesEntity.setDname(orderInfoProcession.getDname());
        // Values are copied without checks, so a bean whose comment is null still produces an
        // entity whose comment is null.
        orderInfoProcesEntity.setComment(orderInfoProcession.getComment());
        return orderInfoProcesEntity;
    }
}
