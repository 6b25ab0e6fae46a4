/*
 * Converts a product row of summary data between SummaryGroupGoodsEntity and
 * SummaryGroupGoodsBean. It copies six plain properties and then passes the nested list back
 * through this same mapper. SummaryMapper relies on this class for its data payload.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.SummaryGroupGoodsBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.entity.SummaryGroupGoodsEntity;

import javax.inject.Inject;

/**
 * 汇总中 产品列表数据 实体层到UI层
 */
public class SummaryGroupGoodsMapper extends AbsMapper<SummaryGroupGoodsEntity, SummaryGroupGoodsBean> {
    @Inject
    public SummaryGroupGoodsMapper() {
    }

    @Override
    public SummaryGroupGoodsBean transform(SummaryGroupGoodsEntity value) {
        // The argument must be non-null: there is no guard here, and the first getter would throw
        // NullPointerException.
        SummaryGroupGoodsBean bean = new SummaryGroupGoodsBean();
        bean.setLpgname(value.getLpgname());
        bean.setLgid(value.getLgid());
        bean.setLguname(value.getLguname());
        bean.setName(value.getName());
        bean.setRealamount(value.getRealamount());
        bean.setStd(value.getStd());
        // getList's value goes back into transform on this same mapper, with the overload chosen
        // by its type, so nested data is converted by this mapper as well. reverseTransform
        // mirrors this with reverseTransform on the list.
        bean.setList(transform(value.getList()));

        return bean;
    }

    @Override
    public SummaryGroupGoodsEntity reverseTransform(SummaryGroupGoodsBean value) {
        SummaryGroupGoodsEntity entity = new SummaryGroupGoodsEntity();
        entity.setLpgname(value.getLpgname());
        entity.setLgid(value.getLgid());
        entity.setLguname(value.getLguname());
        entity.setName(value.getName());
        entity.setRealamount(value.getRealamount());
        entity.setStd(value.getStd());
        entity.setList(reverseTransform(value.getList()));
        return entity;
    }
}
