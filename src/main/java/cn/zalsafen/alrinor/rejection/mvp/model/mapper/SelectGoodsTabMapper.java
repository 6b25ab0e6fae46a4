/*
 * Converts the tab container between SelectGoodsTabEntity and SelectGoodsTabBean by handing its
 * mTabList to an injected TabMapper in each direction. No other field is copied.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.mapper;

import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.SelectGoodsTabEntity;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsTabBean;

import javax.inject.Inject;

public class SelectGoodsTabMapper extends AbsMapper<SelectGoodsTabEntity, SelectGoodsTabBean> {
    /**
     * Set by field injection after construction. If it is left null, as on a mapper made with new
     * or newSelectGoodsTabMapper(), both methods throw NullPointerException.
     */
    @Inject
    TabMapper tabMapper;

    @Inject
    public SelectGoodsTabMapper() {

    }

    @Override
    public SelectGoodsTabBean transform(SelectGoodsTabEntity selectGoodsTabEntity) {
        SelectGoodsTabBean bean = new SelectGoodsTabBean();
        bean.setmTabList(tabMapper.transform(selectGoodsTabEntity.getmTabList()));
        return bean;
    }

    @Override
    public SelectGoodsTabEntity reverseTransform(SelectGoodsTabBean selectGoodsTabBean) {
        SelectGoodsTabEntity entity = new SelectGoodsTabEntity();
        entity.setmTabList(tabMapper.reverseTransform(selectGoodsTabBean.getmTabList()));
        return entity;
    }
}
