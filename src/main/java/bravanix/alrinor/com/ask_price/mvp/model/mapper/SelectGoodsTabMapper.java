/*
 * Maps the tab-list holder between SelectGoodsTabEntity and SelectGoodsTabBean, passing the list
 * through an injected TabMapper in each direction. No other field is copied.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsTabBean;

import bravanix.alrinor.com.ask_price.mvp.model.entity.SelectGoodsTabEntity;

import javax.inject.Inject;

public class SelectGoodsTabMapper extends AbsMapper<SelectGoodsTabEntity,SelectGoodsTabBean> {
    /**
     * Must be injected before either conversion is called; otherwise the call throws
     * NullPointerException.
     */
    @Inject
    TabMapper tabMapper;

    @Inject
    public SelectGoodsTabMapper() {
    }

    @Override
    public SelectGoodsTabBean transform(SelectGoodsTabEntity entity) {
        SelectGoodsTabBean bean = new SelectGoodsTabBean();
        bean.setmTabList(tabMapper.transform(entity.getmTabList()));
        return bean;
    }

    @Override
    public SelectGoodsTabEntity reverseTransform(SelectGoodsTabBean bean) {
        SelectGoodsTabEntity entity = new SelectGoodsTabEntity();
        entity.setmTabList(tabMapper.reverseTransform(bean.getmTabList()));
        return entity;
    }
}
