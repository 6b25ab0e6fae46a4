/*
 * Converts the response to an order-creation request between its entity and bean forms, carrying
 * only the Lpcoid value across in either direction.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.CreateOrderWipCompletionResponseBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.entity.CreateOrderWipCompletionResponseEntity;

import javax.inject.Inject;

@ActivityScope
public class CreateOrderWipCompletionResponsBeanMapper extends AbsMapper<CreateOrderWipCompletionResponseEntity, CreateOrderWipCompletionResponseBean> {
    @Inject
    public CreateOrderWipCompletionResponsBeanMapper(){}

    /**
     * Returns a new bean that holds only the entity's Lpcoid. There is no null check, so a null
     * entity fails on the getter call.
     */
    @Override
    public CreateOrderWipCompletionResponseBean transform(CreateOrderWipCompletionResponseEntity entity) {
        CreateOrderWipCompletionResponseBean bean = new CreateOrderWipCompletionResponseBean();
        bean.setLpcoid(entity.getLpcoid());
        return bean;
    }

    /**
     * Performs the same single-field copy in the opposite direction, with the same need for a
     * non-null argument.
     */
    @Override
    public CreateOrderWipCompletionResponseEntity reverseTransform(CreateOrderWipCompletionResponseBean entity) {
        CreateOrderWipCompletionResponseEntity bean = new CreateOrderWipCompletionResponseEntity();
        bean.setLpcoid(entity.getLpcoid());
        return bean;
    }
}
