/*
 * Maps a minimum production time between its entity and bean forms: the entity's depotInTime
 * becomes the bean's minProductionTime, and back again.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.MinProductionTimeBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.entity.MinProductionTimeEntity;

import javax.inject.Inject;

@ActivityScope
public class MinProductionTimeTransform extends AbsMapper<MinProductionTimeEntity, MinProductionTimeBean> {
    @Inject
    public MinProductionTimeTransform(){

    }
    /**
     * A null entity still yields a new bean, with minProductionTime left at its default value.
     */
    @Override
    public MinProductionTimeBean transform(MinProductionTimeEntity entity) {
        MinProductionTimeBean minProductionTimeBean = new MinProductionTimeBean();;
        if (entity != null){
            minProductionTimeBean.setMinProductionTime(entity.getDepotInTime());
        }
        return minProductionTimeBean;
    }

    /**
     * Unlike transform, this method has no null guard, so the bean must be non-null.
     */
    @Override
    public MinProductionTimeEntity reverseTransform(MinProductionTimeBean bean) {
        MinProductionTimeEntity entity = new MinProductionTimeEntity();
        entity.setDepotInTime((bean.getMinProductionTime()));
        return entity;
    }
}
