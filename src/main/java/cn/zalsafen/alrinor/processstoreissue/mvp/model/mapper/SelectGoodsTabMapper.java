/*
 * Wraps the tab list of the goods-selection screen. It converts that list between entity and bean
 * by delegating the whole list to the injected TabMapper in each direction.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.SelectGoodsTabEntity;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsTabBean;

import javax.inject.Inject;

public class SelectGoodsTabMapper extends AbsMapper<SelectGoodsTabEntity, SelectGoodsTabBean> {

    /**
     * Set by field injection after construction. Until then it is null, and both transform
     * directions throw NullPointerException.
     */
    @Inject
    TabMapper tabMapper;

    @Inject
    public SelectGoodsTabMapper() {
    }

    @Override
    public SelectGoodsTabBean transform(SelectGoodsTabEntity selectGoodsTabEntity) {
        SelectGoodsTabBean selectGoodsTabBean=new SelectGoodsTabBean();
        selectGoodsTabBean.setmTabList(tabMapper.transform(selectGoodsTabEntity.getmTabList()));
        return selectGoodsTabBean;
    }

    @Override
    public SelectGoodsTabEntity reverseTransform(SelectGoodsTabBean selectGoodsTabBean) {
        SelectGoodsTabEntity selectGoodsTabEntity=new SelectGoodsTabEntity();
        selectGoodsTabEntity.setmTabList(tabMapper.reverseTransform(selectGoodsTabBean.getmTabList()));
        return selectGoodsTabEntity;
    }
}
