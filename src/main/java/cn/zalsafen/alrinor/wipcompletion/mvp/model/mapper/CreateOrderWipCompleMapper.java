/*
 * Converts a work-in-progress completion order between its entity form and its bean form, in both
 * directions. Scalar fields are copied across directly. The list of selected goods and groups is
 * rebuilt one element at a time through the injected SelectGoodsAndGroupMapper, into a new
 * ArrayList in source order. That injected mapper must be set before either method is called.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.CreateOrderWipCompletBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.entity.CreateOrderWipCompletEntity;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.entity.SelectGoodsAndGroupEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CreateOrderWipCompleMapper extends AbsMapper<CreateOrderWipCompletEntity, CreateOrderWipCompletBean> {
    /**
     * Converts each nested selected-goods item in both directions. It is filled by field injection
     * after construction, so it is null until the injector runs.
     */
    @Inject
    SelectGoodsAndGroupMapper mSelectGoodsAndGroupMapper;

    @Inject
    public CreateOrderWipCompleMapper(){}

    /**
     * Builds a new bean from the entity. Nested items are appended in iteration order, so the bean
     * list keeps the source order. The entity's list must be non-null because the for-each loop
     * dereferences it; an empty list gives an empty bean list.
     */
    @Override
    public CreateOrderWipCompletBean transform(CreateOrderWipCompletEntity entity) {
        CreateOrderWipCompletBean bean = new CreateOrderWipCompletBean();
        bean.setDepotintime(entity.getDepotintime());
        bean.setLpldid(entity.getLpldid());
        bean.setComment(entity.getComment());
        bean.setLdid(entity.getLdid());
        bean.setOuid(entity.getOuid());
        ArrayList<SelectGoodsAndGroupEntity> selectGoodsAndGroupBeans = entity.getSelectGoodsAndGroupBeans();
        ArrayList<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans1 = new ArrayList<>();
        for (SelectGoodsAndGroupEntity selectGoodsAndGroupEntity : selectGoodsAndGroupBeans) {
            selectGoodsAndGroupBeans1.add(mSelectGoodsAndGroupMapper.transform(selectGoodsAndGroupEntity));
        }
        bean.setSelectGoodsAndGroupBeans(selectGoodsAndGroupBeans1);
        bean.setDeleteids(entity.getDeleteids());
        bean.setLpcoid(entity.getLpcoid());
        return bean;
    }

    /**
     * Mirror of transform: builds a new entity from the bean and converts each nested item back
     * with the same injected mapper. The bean's list must likewise be non-null.
     */
    @Override
    public CreateOrderWipCompletEntity reverseTransform(CreateOrderWipCompletBean entity) {
        CreateOrderWipCompletEntity bean = new CreateOrderWipCompletEntity();
        bean.setComment(entity.getComment());
        bean.setDepotintime(entity.getDepotintime());
        bean.setLdid(entity.getLdid());
        bean.setLpldid(entity.getLpldid());
        bean.setOuid(entity.getOuid());
        List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans = entity.getSelectGoodsAndGroupBeans();
        ArrayList<SelectGoodsAndGroupEntity> selectGoodsAndGroupEntities = new ArrayList<>();
        for (SelectGoodsAndGroupBean selectGoodsAndGroupBean : selectGoodsAndGroupBeans) {
            selectGoodsAndGroupEntities.add(mSelectGoodsAndGroupMapper.reverseTransform(selectGoodsAndGroupBean));
        }
        bean.setSelectGoodsAndGroupBeans(selectGoodsAndGroupEntities);
        bean.setDeleteids(entity.getDeleteids());
        bean.setLpcoid(entity.getLpcoid());
        return bean;
    }
}
