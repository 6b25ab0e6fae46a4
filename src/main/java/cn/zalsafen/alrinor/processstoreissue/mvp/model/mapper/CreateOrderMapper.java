/*
 * Converts an order-creation payload between its entity form and its bean form, in both
 * directions. The depot-in time, comment, ldid, delete ids and lpdoid are copied one to one. The
 * list of selected goods is the one part that is converted rather than copied: each element goes
 * through the injected mSelectGoodsAndGroupMapper. That mapper must therefore be set before either
 * method runs.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.CreateOrderProcesStoreIssueEntity;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.SelectGoodsAndGroupEntity;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CreateOrderMapper extends
        AbsMapper<CreateOrderProcesStoreIssueEntity,CreateOrderProcessStoreIssueBean> {
    /**
     * Set by field injection after the constructor runs. An instance made with a plain new has it
     * null and fails on the first list element.
     */
    @Inject
    SelectGoodsAndGroupMapper mSelectGoodsAndGroupMapper;
    @Inject
    public CreateOrderMapper() {
    }

    @Override
    public CreateOrderProcessStoreIssueBean transform(CreateOrderProcesStoreIssueEntity entity) {
        CreateOrderProcessStoreIssueBean bean = new CreateOrderProcessStoreIssueBean();
        bean.setDepotintime(entity.getDepotintime());
        bean.setComment(entity.getComment());
        bean.setLdid(entity.getLdid());
        // The for-each needs a non-null list, since a null list throws NullPointerException. An
        // empty list gives the bean an empty list.
        ArrayList<SelectGoodsAndGroupEntity> selectGoodsAndGroupBeans = entity.getSelectGoodsAndGroupBeans();
        ArrayList<SelectGoodsAndGroupBean> beans = new ArrayList<>();
        for (SelectGoodsAndGroupEntity selectGoodsAndGroupBean : selectGoodsAndGroupBeans) {
            beans.add(mSelectGoodsAndGroupMapper.transform(selectGoodsAndGroupBean));
        }
        bean.setSelectGoodsAndGroupBeans(beans);
        bean.setDeleteids(entity.getDeleteids());
        bean.setLpdoid(entity.getLpdoid());
        return bean;

    }

    @Override
    public CreateOrderProcesStoreIssueEntity reverseTransform(CreateOrderProcessStoreIssueBean bean) {
        CreateOrderProcesStoreIssueEntity entity = new CreateOrderProcesStoreIssueEntity();
        entity.setComment(bean.getComment());
        entity.setDepotintime(bean.getDepotintime());
        entity.setLdid(bean.getLdid());
        // The same rule holds in reverse, and list order is kept: element i of the bean list
        // becomes element i of the entity list.
        List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans = bean.getSelectGoodsAndGroupBeans();
        ArrayList<SelectGoodsAndGroupEntity> entities = new ArrayList<>();

        for (SelectGoodsAndGroupBean selectGoodsAndGroupBean : selectGoodsAndGroupBeans) {
            entities.add(mSelectGoodsAndGroupMapper.reverseTransform(selectGoodsAndGroupBean));
        }
        entity.setSelectGoodsAndGroupBeans(entities);
        entity.setDeleteids(bean.getDeleteids());
        entity.setLpdoid(bean.getLpdoid());
        return entity;
    }
}
