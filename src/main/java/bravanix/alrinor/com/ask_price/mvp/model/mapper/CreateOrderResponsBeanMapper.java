/*
 * Carries one value, lpdoid, between the order-creation response entity and its bean. Every other
 * property of the new object is left as its constructor set it.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

import cn.zalsafen.alrinor.core.mvp.AbsMapper;

import bravanix.alrinor.com.ask_price.mvp.model.bean.CreateOrderResponseBean;
import bravanix.alrinor.com.ask_price.mvp.model.entity.CreateOrderStoreIssueResponseEntity;

import javax.inject.Inject;

public class  CreateOrderResponsBeanMapper extends AbsMapper<CreateOrderStoreIssueResponseEntity, CreateOrderResponseBean> {
 @Inject
 public CreateOrderResponsBeanMapper(){

 }

    @Override
    public CreateOrderResponseBean transform(CreateOrderStoreIssueResponseEntity input) {
        // Neither direction checks for null, so a null input throws NullPointerException at its
        // getter call.
        CreateOrderResponseBean createOrderResponseBean =new CreateOrderResponseBean();
        createOrderResponseBean.setLpdoid(input.getLpdoid());
        return createOrderResponseBean;
    }

    @Override
    public CreateOrderStoreIssueResponseEntity reverseTransform(CreateOrderResponseBean input) {
        CreateOrderStoreIssueResponseEntity createOrderResponseEntity=new CreateOrderStoreIssueResponseEntity();
        // A round trip from bean to entity and back keeps only lpdoid.
        createOrderResponseEntity.setLpdoid(input.getLpdoid());
        return createOrderResponseEntity;
    }
}
