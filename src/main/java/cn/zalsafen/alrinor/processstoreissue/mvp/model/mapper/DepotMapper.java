/*
 * Copies a depot record between DepotEntity and DepotBean, field for field under the same names,
 * in both directions. The eight fields are bpdefault, classification, depotattr, depottype, iftax,
 * ldid, ldname and uid. A field added to one type needs a matching line in both methods, or it is
 * dropped on the round trip.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.DepotBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.DepotEntity;

import javax.inject.Inject;

@ActivityScope
public class DepotMapper extends AbsMapper<DepotEntity, DepotBean> {

    @Inject
    public DepotMapper() {
    }

    /**
     * The input must be non-null; otherwise the first getter call throws NullPointerException. The
     * same holds for reverseTransform.
     */
    @Override
    public DepotBean transform(DepotEntity entity) {

        DepotBean bean = new DepotBean();
        bean.setBpdefault(entity.getBpdefault());
        bean.setClassification(entity.getClassification());
        bean.setDepotattr(entity.getDepotattr());
        bean.setDepottype(entity.getDepottype());
        bean.setIftax(entity.getIftax());
        bean.setLdid(entity.getLdid());
        bean.setLdname(entity.getLdname());
        bean.setUid(entity.getUid());
        return bean;
    }

    @Override
    public DepotEntity reverseTransform(DepotBean bean) {
        DepotEntity entity = new DepotEntity();
        entity.setBpdefault(bean.getBpdefault());
        entity.setClassification(bean.getClassification());
        entity.setDepotattr(bean.getDepotattr());
        entity.setDepottype(bean.getDepottype());
        entity.setIftax(bean.getIftax());
        entity.setLdid(bean.getLdid());
        entity.setLdname(bean.getLdname());
        entity.setUid(bean.getUid());
        return entity;
    }
}
