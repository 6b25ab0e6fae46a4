/*
 * Maps one tab between TabEntity and TabBean, copying lgtid, the display name and the sequence in
 * both directions. It holds no state, and SelectGoodsTabMapper relies on it to convert whole tab
 * lists.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.widget.shopping.bean.TabBean;

import bravanix.alrinor.com.ask_price.mvp.model.entity.TabEntity;

import javax.inject.Inject;

public class TabMapper extends AbsMapper<TabEntity,TabBean> {

    @Inject
    public TabMapper() {
    }

    @Override
    public TabBean transform(TabEntity entity) {
        TabBean bean = new TabBean();
        bean.setLgtid(entity.getLgtid());
        // The entity's text field becomes the bean's name, and reverseTransform writes it back to
        // text.
        bean.setName(entity.getText());
        bean.setSeq(entity.getSeq());
        return bean;
    }

    @Override
    public TabEntity reverseTransform(TabBean bean) {
        TabEntity entity = new TabEntity();
        entity.setLgtid(bean.getLgtid());
        entity.setSeq(bean.getSeq());
        entity.setText(bean.getName());
        return entity;
    }
}
