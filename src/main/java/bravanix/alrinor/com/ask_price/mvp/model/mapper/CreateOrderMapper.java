/*
 * Converts an order-creation payload between its entity form and its bean form, in both
 * directions. Five header properties (depotintime, comment, ldid, deleteids and lpdoid) are copied
 * as they are, and the goods list is rebuilt one element at a time. Each goods element is
 * converted by the injected SelectGoodsAndGroupMapper, so that field must be set before either
 * method runs.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import bravanix.alrinor.com.ask_price.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import bravanix.alrinor.com.ask_price.mvp.model.entity.CreateOrderProcesStoreIssueEntity;
import bravanix.alrinor.com.ask_price.mvp.model.entity.SelectGoodsAndGroupEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CreateOrderMapper extends AbsMapper<CreateOrderProcesStoreIssueEntity, CreateOrderProcessStoreIssueBean> {
    /**
     * This field is set by field injection after the empty constructor has run. If the mapper is
     * built without injection, the first goods element throws NullPointerException; an empty goods
     * list never reaches this field.
     */
    @Inject
    SelectGoodsAndGroupMapper mSelectGoodsAndGroupMapper;
    @Inject
    public CreateOrderMapper(){

    }
    @Override
    public CreateOrderProcessStoreIssueBean transform(CreateOrderProcesStoreIssueEntity input) {
        CreateOrderProcessStoreIssueBean createOrderProcessStoreIssueBean=new CreateOrderProcessStoreIssueBean();
        createOrderProcessStoreIssueBean.setDepotintime(input.getDepotintime());
        createOrderProcessStoreIssueBean.setComment(input.getComment());
        createOrderProcessStoreIssueBean.setLdid(input.getLdid());
        // The for-each below dereferences this list, so a null goods list throws. An empty list
        // gives an empty bean list, and order is kept: entities [a, b] become beans [t(a), t(b)].
        ArrayList<SelectGoodsAndGroupEntity> entities = input.getSelectGoodsAndGroupBeans();
        ArrayList<SelectGoodsAndGroupBean> beans = new ArrayList<>();
        for (SelectGoodsAndGroupEntity entity : entities) {
            beans.add(mSelectGoodsAndGroupMapper.transform(entity));
        }
        createOrderProcessStoreIssueBean.setSelectGoodsAndGroupBeans(beans);
        createOrderProcessStoreIssueBean.setDeleteids(input.getDeleteids());
        createOrderProcessStoreIssueBean.setLpdoid(input.getLpdoid());
        return createOrderProcessStoreIssueBean;
    }

    @Override
    public CreateOrderProcesStoreIssueEntity reverseTransform(CreateOrderProcessStoreIssueBean input) {
        CreateOrderProcesStoreIssueEntity createOrderProcesEntity=new CreateOrderProcesStoreIssueEntity();
        createOrderProcesEntity.setComment(input.getComment());
        createOrderProcesEntity.setDepotintime(input.getDepotintime());
        createOrderProcesEntity.setLdid(input.getLdid());
        // Same contract as transform: a null bean list throws, and each bean becomes one entity at
        // the same position in a fresh ArrayList.
        List<SelectGoodsAndGroupBean> beans = input.getSelectGoodsAndGroupBeans();
        ArrayList<SelectGoodsAndGroupEntity> entities = new ArrayList<>();
        for (SelectGoodsAndGroupBean bean : beans) {
            entities.add(mSelectGoodsAndGroupMapper.reverseTransform(bean));
        }
        createOrderProcesEntity.setSelectGoodsAndGroupBeans(entities);
        createOrderProcesEntity.setDeleteids(input.getDeleteids());
        createOrderProcesEntity.setLpdoid(input.getLpdoid());
        return createOrderProcesEntity;
    }
}
