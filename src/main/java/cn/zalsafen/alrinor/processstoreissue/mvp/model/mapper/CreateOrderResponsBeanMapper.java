/*
 * Maps the order-creation response between its entity and bean forms, copying lpdoid and nothing
 * else in either direction.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.CreateOrderResponseBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.CreateOrderStoreIssueResponseEntity;

import javax.inject.Inject;

public class CreateOrderResponsBeanMapper extends
        AbsMapper<CreateOrderStoreIssueResponseEntity, CreateOrderResponseBean> {

    @Inject
    public CreateOrderResponsBeanMapper() {
    }

    /**
     * Neither method checks for null. A null argument throws NullPointerException at the first
     * getter call, unlike the null-guarded mappers in this package.
     */
    @Override
    public CreateOrderResponseBean transform(CreateOrderStoreIssueResponseEntity entity) {

        CreateOrderResponseBean bean = new CreateOrderResponseBean();
        bean.setLpdoid(entity.getLpdoid());
        return bean;
    }

    @Override
    public CreateOrderStoreIssueResponseEntity reverseTransform(CreateOrderResponseBean bean) {
        CreateOrderStoreIssueResponseEntity entity = new CreateOrderStoreIssueResponseEntity();
        entity.setLpdoid(bean.getLpdoid());
        return entity;
    }
}
