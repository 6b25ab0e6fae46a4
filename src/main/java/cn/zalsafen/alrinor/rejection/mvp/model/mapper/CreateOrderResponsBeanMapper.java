/*
 * Converts between the store-issue create-order response entity and CreateOrderResponseBean by
 * copying only the lpdoid value, in either direction. Any other fields either type may hold stay
 * at their defaults in the new object.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.mapper;

import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.rejection.mvp.model.bean.CreateOrderResponseBean;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.CreateOrderStoreIssueResponseEntity;

import javax.inject.Inject;

public class CreateOrderResponsBeanMapper extends AbsMapper<CreateOrderStoreIssueResponseEntity, CreateOrderResponseBean> {

    @Inject
    public CreateOrderResponsBeanMapper() {

    }

    @Override
    public CreateOrderResponseBean transform(CreateOrderStoreIssueResponseEntity createOrderResponseEntity) {
        CreateOrderResponseBean bean = new CreateOrderResponseBean();
        bean.setLpdoid(createOrderResponseEntity.getLpdoid());
        return bean;
    }

    @Override
    public CreateOrderStoreIssueResponseEntity reverseTransform(CreateOrderResponseBean createOrderResponseBean) {
        CreateOrderStoreIssueResponseEntity entity = new CreateOrderStoreIssueResponseEntity();
        entity.setLpdoid(createOrderResponseBean.getLpdoid());
        return entity;
    }
}
