/*
 * Converts store data between DepotEntity and DepotBean by copying the same nine properties in
 * each direction, so both forms carry the same set of values.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.DepotBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.entity.DepotEntity;

import javax.inject.Inject;

/**
 * 门店信息转换器，用于entity与bean之间转换
 *
 */
 @ActivityScope
public class DepotMapper extends AbsMapper<DepotEntity, DepotBean>  {
    @Inject
    public DepotMapper(){}

    /**
     * Creates a new bean and copies each property from the entity. There is no null check, so the
     * entity must be non-null.
     */
    @Override
    public DepotBean transform(DepotEntity entity) {
         DepotBean depotBean = new DepotBean();
         depotBean.setBpdefault(entity.getBpdefault());
         depotBean.setClassification(entity.getClassification());
         depotBean.setDepotattr(entity.getDepotattr());
         depotBean.setDepottype(entity.getDepottype());
         depotBean.setIftax(entity.getIftax());
         depotBean.setLdid(entity.getLdid());
         depotBean.setLdname(entity.getLdname());
         depotBean.setUid(entity.getUid());
         depotBean.setMovedepot(entity.getMovedepot());

        return depotBean;
    }

    /**
     * Inverse of transform over the same nine properties. A property added to one method also has
     * to be added to the other, or round trips will drop it.
     */
    @Override
    public DepotEntity reverseTransform(DepotBean bean) {
        DepotEntity depotEntity = new DepotEntity();
        depotEntity.setBpdefault(bean.getBpdefault());
        depotEntity.setClassification(bean.getClassification());
        depotEntity.setDepotattr(bean.getDepotattr());
        depotEntity.setDepottype(bean.getDepottype());
        depotEntity.setIftax(bean.getIftax());
        depotEntity.setLdid(bean.getLdid());
        depotEntity.setLdname(bean.getLdname());
        depotEntity.setUid(bean.getUid());
        depotEntity.setMovedepot(bean.getMovedepot());
        return depotEntity;
    }
}
