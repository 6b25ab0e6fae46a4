/*
 * Converts a selected goods entry between SelectGoodsAndGroupEntity and SelectGoodsAndGroupBean.
 * It carries the goods id, group id, amount, description and scan time in each direction.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import bravanix.alrinor.com.ask_price.mvp.model.entity.SelectGoodsAndGroupEntity;

import javax.inject.Inject;

@ActivityScope
public class SelectGoodsAndGroupMapper extends AbsMapper<SelectGoodsAndGroupEntity,SelectGoodsAndGroupBean>{


    @Inject
    public SelectGoodsAndGroupMapper() {
    }

    @Override
    public SelectGoodsAndGroupBean transform(SelectGoodsAndGroupEntity entity) {
        // The entity's lgid becomes the goods id, lpgid becomes the group id and comment becomes
        // the description. A null entity throws NullPointerException on the first getter.
        SelectGoodsAndGroupBean bean = new SelectGoodsAndGroupBean();
        bean.setGoodsId(entity.getLgid());
        bean.setGroupId(entity.getLpgid());
        bean.setSelectGoodsNumber(entity.getAmount());
        bean.setGoodsDesc(entity.getComment());
        bean.setScantime(entity.getScantime());
        return bean;
    }

    @Override
    public SelectGoodsAndGroupEntity reverseTransform(SelectGoodsAndGroupBean bean) {
        SelectGoodsAndGroupEntity entity = new SelectGoodsAndGroupEntity();
        // The entity stores the amount as text, so the count goes through String.valueOf; for
        // example, a count of 3 is stored as "3".
        entity.setAmount(String.valueOf(bean.getSelectGoodsNumber()));
        entity.setComment(bean.getGoodsDesc());
        entity.setLgid(bean.getGoodsId());
        entity.setLpgid(bean.getGroupId());
        entity.setScantime(bean.getScantime());
        return entity;
    }
}
