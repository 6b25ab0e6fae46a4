/*
 * Converts the top level of summary data. It copies three count fields directly and hands the data
 * payload to an injected SummaryGroupGoodsMapper, in both directions.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.SummaryBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.entity.SummaryEntity;

import javax.inject.Inject;

/**
 * 汇总最顶层数据 Entity层到UI层
 */
public class SummaryMapper extends AbsMapper<SummaryEntity, SummaryBean> {

    /**
     * This field is filled by field injection after construction, through
     * SummaryMapper_MembersInjector. It is not private so that injector can assign it. It must be
     * set before transform or reverseTransform runs, or the delegation throws
     * NullPointerException.
     */
    @Inject
    SummaryGroupGoodsMapper summaryGroupGoodsMapper;

    @Inject
    public SummaryMapper() {
    }

    @Override
    public SummaryBean transform(SummaryEntity value) {
        // value must be non-null, because no guard is applied in either direction.
        SummaryBean bean = new SummaryBean();
        bean.setLgidnums(value.getLgidnums());
        bean.setLpcoidnums(value.getLpcoidnums());
        bean.setLpgidnums(value.getLpgidnums());
        bean.setData(summaryGroupGoodsMapper.transform(value.getData()));
        return bean;
    }

    @Override
    public SummaryEntity reverseTransform(SummaryBean value) {
        SummaryEntity entity = new SummaryEntity();
        entity.setLgidnums(value.getLgidnums());
        entity.setLpcoidnums(value.getLpcoidnums());
        entity.setLpgidnums(value.getLpgidnums());
        entity.setData(summaryGroupGoodsMapper.reverseTransform(value.getData()));
        return entity;
    }
}
