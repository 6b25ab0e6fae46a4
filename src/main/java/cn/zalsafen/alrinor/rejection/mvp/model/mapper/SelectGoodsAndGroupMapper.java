/*
 * Converts one selected-goods record between SelectGoodsAndGroupEntity and
 * SelectGoodsAndGroupBean, carrying the goods id, group id, amount, comment and scantime. On the
 * bean side the amount is named selectGoodsNumber and the comment is named goodsDesc.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.SelectGoodsAndGroupEntity;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsAndGroupBean;

import javax.inject.Inject;

@ActivityScope//表示此类在activity有效
@SuppressWarnings("unchecked")
public class SelectGoodsAndGroupMapper extends AbsMapper<SelectGoodsAndGroupEntity, SelectGoodsAndGroupBean> {

    @Inject
    public SelectGoodsAndGroupMapper() {

    }

    @Override
    public SelectGoodsAndGroupBean transform(SelectGoodsAndGroupEntity selectGoodsAndGroupEntity) {
        SelectGoodsAndGroupBean bean = new SelectGoodsAndGroupBean();
        bean.setGoodsId(selectGoodsAndGroupEntity.getLgid());
        bean.setGroupId(selectGoodsAndGroupEntity.getLpgid());
        // The entity's amount is passed to the bean's selected count exactly as the getter returns
        // it.
        bean.setSelectGoodsNumber(selectGoodsAndGroupEntity.getAmount());
        bean.setGoodsDesc(selectGoodsAndGroupEntity.getComment());
        bean.setScantime(selectGoodsAndGroupEntity.getScantime());
        return bean;
    }

    @Override
    public SelectGoodsAndGroupEntity reverseTransform(SelectGoodsAndGroupBean selectGoodsAndGroupBean) {
        SelectGoodsAndGroupEntity entity = new SelectGoodsAndGroupEntity();
        // The count is stored on the entity as text via String.valueOf, so a count of 3 becomes
        // "3".
        entity.setAmount(String.valueOf(selectGoodsAndGroupBean.getSelectGoodsNumber()));
        entity.setComment(selectGoodsAndGroupBean.getGoodsDesc());
        entity.setLgid(selectGoodsAndGroupBean.getGoodsId());
        entity.setLpgid(selectGoodsAndGroupBean.getGroupId());
        entity.setScantime(selectGoodsAndGroupBean.getScantime());
        return entity;
    }
}
