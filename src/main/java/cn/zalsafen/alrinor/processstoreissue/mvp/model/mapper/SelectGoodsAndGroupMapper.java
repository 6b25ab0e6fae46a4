/*
 * Converts a selected-goods entry in both directions between its model entity and the shopping
 * widget bean. It carries goods id, group id, amount, comment and scan time each way, turning the
 * bean's number into text on the way back.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.SelectGoodsAndGroupEntity;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import javax.inject.Inject;

@ActivityScope
public class SelectGoodsAndGroupMapper extends AbsMapper<SelectGoodsAndGroupEntity, SelectGoodsAndGroupBean> {
    @Inject
    public SelectGoodsAndGroupMapper() {
    }

    @Override
    public SelectGoodsAndGroupBean transform(SelectGoodsAndGroupEntity SelectGoodsAndGroupEntity) {
        SelectGoodsAndGroupBean selectGoodsAndGroupBean = new SelectGoodsAndGroupBean();
        selectGoodsAndGroupBean.setGoodsId(SelectGoodsAndGroupEntity.getLgid());
        selectGoodsAndGroupBean.setGroupId(SelectGoodsAndGroupEntity.getLpgid());
        selectGoodsAndGroupBean.setSelectGoodsNumber(SelectGoodsAndGroupEntity.getAmount());
        selectGoodsAndGroupBean.setGoodsDesc(SelectGoodsAndGroupEntity.getComment());
        selectGoodsAndGroupBean.setScantime(SelectGoodsAndGroupEntity.getScantime());
        return selectGoodsAndGroupBean;
    }

    @Override
    public SelectGoodsAndGroupEntity reverseTransform(SelectGoodsAndGroupBean selectGoodsAndGroupBean) {
        SelectGoodsAndGroupEntity selectGoodsAndGroupEntity = new SelectGoodsAndGroupEntity();
        // String.valueOf renders the bean's number as text, so a selected count of 3 is stored in
        // the entity as "3".
        selectGoodsAndGroupEntity.setAmount(String.valueOf(selectGoodsAndGroupBean.getSelectGoodsNumber()));
        selectGoodsAndGroupEntity.setComment(selectGoodsAndGroupBean.getGoodsDesc());
        selectGoodsAndGroupEntity.setLgid(selectGoodsAndGroupBean.getGoodsId());
        selectGoodsAndGroupEntity.setLpgid(selectGoodsAndGroupBean.getGroupId());
        selectGoodsAndGroupEntity.setScantime(selectGoodsAndGroupBean.getScantime());
        return selectGoodsAndGroupEntity;
    }
}
