/*
 * Moves a single time value between the minimum-production-time entity and bean. The entity calls
 * it depotInTime and the bean calls it minProductionTime.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;

import bravanix.alrinor.com.ask_price.mvp.model.bean.MinProductionTimeBean;
import bravanix.alrinor.com.ask_price.mvp.model.entity.MinProductionTimeEntity;

import javax.inject.Inject;

@ActivityScope
public class MinProductionTimeTransform extends AbsMapper<MinProductionTimeEntity, MinProductionTimeBean> {
    @Inject
    public MinProductionTimeTransform() {
    }

    @Override
    public MinProductionTimeBean transform(MinProductionTimeEntity minProductionTimeEntity) {
        MinProductionTimeBean minProductionTimeBean=new MinProductionTimeBean();
        // A null entity still yields a bean, with minProductionTime left unset, so callers get an
        // object rather than null.
        if(minProductionTimeEntity!=null){
            minProductionTimeBean.setMinProductionTime(minProductionTimeEntity.getDepotInTime());
        }
        return minProductionTimeBean;
    }

    @Override
    public MinProductionTimeEntity reverseTransform(MinProductionTimeBean minProductionTimeBean) {
        MinProductionTimeEntity minProductionTimeEntity=new MinProductionTimeEntity();
        // Unlike transform, this direction has no null guard, so a null bean throws at the getter.
        minProductionTimeEntity.setDepotInTime(minProductionTimeBean.getMinProductionTime());
        return minProductionTimeEntity;
    }
}
