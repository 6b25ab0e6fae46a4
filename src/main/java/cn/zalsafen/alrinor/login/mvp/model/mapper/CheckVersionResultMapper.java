/*
 * Converts version-check results between CheckVersionResultEntity and CheckVersionResultBean by
 * copying thirteen fields, one by one, in each direction. Dagger can build it through the @Inject
 * constructor, and @Singleton asks for one shared instance within its component. The two methods
 * mirror each other, so a field added to both types must be copied in both methods or it is
 * dropped on a round trip.
 */
package cn.zalsafen.alrinor.login.mvp.model.mapper;

import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.login.mvp.model.bean.CheckVersionResultBean;
import cn.zalsafen.alrinor.login.mvp.model.entity.CheckVersionResultEntity;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CheckVersionResultMapper extends AbsMapper<CheckVersionResultEntity, CheckVersionResultBean> {
    @Inject
    public CheckVersionResultMapper() { }

    /**
     * Builds a new bean on every call. A null entity throws NullPointerException at the first
     * getter, before any field is set.
     */
    @Override
    public CheckVersionResultBean transform(CheckVersionResultEntity entity) {
        CheckVersionResultBean bean = new CheckVersionResultBean();
        bean.setAppName(entity.getAppName());
        bean.setAppVersion(entity.getAppVersion());
        bean.setCreateDate(entity.getCreateDate());
        bean.setId(entity.getId());
        bean.setIsDelete(entity.getIsDelete());
        bean.setIsUpgrade(entity.getIsUpgrade());
        bean.setRemark(entity.getRemark());
        bean.setServerVersion(entity.getServerVersion());
        bean.setSize(entity.getSize());
        bean.setSource(entity.getSource());
        bean.setType(entity.getType());
        bean.setUpdateDate(entity.getUpdateDate());
        bean.setUrl(entity.getUrl());

        return bean;
    }

    /**
     * Builds a fresh entity in the same field order as transform. A null bean throws
     * NullPointerException on the first getter call.
     */
    @Override
    public CheckVersionResultEntity reverseTransform(CheckVersionResultBean bean) {
        CheckVersionResultEntity entity = new CheckVersionResultEntity();
        entity.setAppName(bean.getAppName());
        entity.setAppVersion(bean.getAppVersion());
        entity.setCreateDate(bean.getCreateDate());
        entity.setId(bean.getId());
        entity.setIsDelete(bean.getIsDelete());
        entity.setIsUpgrade(bean.getIsUpgrade());
        entity.setRemark(bean.getRemark());
        entity.setServerVersion(bean.getServerVersion());
        entity.setSize(bean.getSize());
        entity.setSource(bean.getSource());
        entity.setType(bean.getType());
        entity.setUpdateDate(bean.getUpdateDate());
        entity.setUrl(bean.getUrl());

        return entity;
    }
}
