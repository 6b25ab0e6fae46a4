/*
 * Copies a depot record between its entity and bean forms. The same eight properties move under
 * identical names in both directions, so a round trip returns the same values.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;

import bravanix.alrinor.com.ask_price.mvp.model.bean.DepotBean;
import bravanix.alrinor.com.ask_price.mvp.model.entity.DepotEntity;

import javax.inject.Inject;

@ActivityScope
public class DepotMapper extends AbsMapper<DepotEntity, DepotBean> {
    @Inject
    public DepotMapper() {
    }

    @Override
    public DepotBean transform(DepotEntity input) {
        // There is no null check, so a null entity throws NullPointerException at the first
        // getter, unlike the null-tolerant transforms elsewhere in this package.
        DepotBean depotBean = new DepotBean();
        depotBean.setBpdefault(input.getBpdefault());
        depotBean.setClassification(input.getClassification());
        depotBean.setDepotattr(input.getDepotattr());
        depotBean.setDepottype(input.getDepottype());
        depotBean.setIftax(input.getIftax());
        depotBean.setLdid(input.getLdid());
        depotBean.setLdname(input.getLdname());
        depotBean.setUid(input.getUid());
        return depotBean;
    }

    @Override
    public DepotEntity reverseTransform(DepotBean input) {
        // Mirrors transform one property at a time. A property added to one type must be added to
        // both methods, or it is lost on a round trip.
        DepotEntity depotEntity = new DepotEntity();
        depotEntity.setBpdefault(input.getBpdefault());
        depotEntity.setClassification(input.getClassification());
        depotEntity.setDepotattr(input.getDepotattr());
        depotEntity.setDepottype(input.getDepottype());
        depotEntity.setIftax(input.getIftax());
        depotEntity.setLdid(input.getLdid());
        depotEntity.setLdname(input.getLdname());
        depotEntity.setUid(input.getUid());
        return depotEntity;
    }
}
