/*
 * Carries one time value between MinProductionTimeEntity, where it is named depotInTime, and
 * MinProductionTimeBean, where it is named minProductionTime.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.MinProductionTimeBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.MinProductionTimeEntity;

import javax.inject.Inject;

@ActivityScope
public class MinProductionTimeTransform extends
        AbsMapper<MinProductionTimeEntity, MinProductionTimeBean> {

    @Inject
    public MinProductionTimeTransform() {
    }

    @Override
    public MinProductionTimeBean transform(MinProductionTimeEntity entity) {

        MinProductionTimeBean bean = new MinProductionTimeBean();
        // A null entity still yields a bean, just without the time set, so this method always
        // returns an object.
        if (entity != null) {
            bean.setMinProductionTime(entity.getDepotInTime());

        }
        return bean;
    }

    /**
     * Unlike transform, this method has no null guard, so a null bean throws NullPointerException.
     */
    @Override
    public MinProductionTimeEntity reverseTransform(MinProductionTimeBean bean) {

        MinProductionTimeEntity entity = new MinProductionTimeEntity();
        entity.setDepotInTime(bean.getMinProductionTime());
        return entity;
    }
}
