/*
 * Converts a single tab between entity and bean. lgtid and seq keep their names, while the
 * entity's text becomes the bean's name and is mapped back the same way.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.TabEntity;
import cn.zalsafen.alrinor.widget.shopping.bean.TabBean;

import javax.inject.Inject;

public class TabMapper extends AbsMapper<TabEntity, TabBean> {

    @Inject
    public TabMapper() {
    }

    @Override
    public TabBean transform(TabEntity tabEntity) {

        TabBean tabBean = new TabBean();
        // A null tabEntity throws NullPointerException here, and reverseTransform behaves the same
        // for a null bean.
        tabBean.setLgtid(tabEntity.getLgtid());
        tabBean.setName(tabEntity.getText());
        tabBean.setSeq(tabEntity.getSeq());
        return tabBean;
    }

    @Override
    public TabEntity reverseTransform(TabBean tabBean) {

        TabEntity tabEntity = new TabEntity();
        tabEntity.setLgtid(tabBean.getLgtid());
        tabEntity.setSeq(tabBean.getSeq());
        tabEntity.setText(tabBean.getName());
        return tabEntity;
    }
}
