/*
 * Converts a single goods-type tab between TabEntity and TabBean, copying lgtid and seq unchanged
 * and mapping the entity's text to the bean's name. SelectGoodsTabMapper hands its tab list to
 * this mapper in both directions.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.mapper;

import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.TabEntity;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.TabBean;

import javax.inject.Inject;

public class TabMapper extends AbsMapper<TabEntity, TabBean> {

    @Inject
    public TabMapper() {

    }

    @Override
    public TabBean transform(TabEntity tabEntity) {
        TabBean bean = new TabBean();
        bean.setLgtid(tabEntity.getLgtid());
        bean.setName(tabEntity.getText());
        bean.setSeq(tabEntity.getSeq());
        return bean;
    }

    @Override
    public TabEntity reverseTransform(TabBean tabBean) {
        TabEntity entity = new TabEntity();
        entity.setLgtid(tabBean.getLgtid());
        entity.setSeq(tabBean.getSeq());
        entity.setText(tabBean.getName());
        return entity;
    }
}
