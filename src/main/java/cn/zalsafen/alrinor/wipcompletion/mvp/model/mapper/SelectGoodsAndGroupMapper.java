/*
 * Converts a selected goods entry between SelectGoodsAndGroupEntity and the shopping widget's
 * SelectGoodsAndGroupBean, renaming four fields: lgid to goodsId, lpgid to groupId, amount to
 * selectGoodsNumber, and comment to goodsDesc.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.entity.SelectGoodsAndGroupEntity;

import javax.inject.Inject;

@ActivityScope
public class SelectGoodsAndGroupMapper extends AbsMapper<SelectGoodsAndGroupEntity, SelectGoodsAndGroupBean> {
    @Inject
    public SelectGoodsAndGroupMapper() {
    }

    @Override
    public SelectGoodsAndGroupBean transform(SelectGoodsAndGroupEntity selectGoodsAndGroupEntity) {

        // Neither direction checks for null, so a null argument throws NullPointerException at its
        // first getter call.
        SelectGoodsAndGroupBean selectGoodsAndGroupBean = new SelectGoodsAndGroupBean();
        selectGoodsAndGroupBean.setGoodsId(selectGoodsAndGroupEntity.getLgid());
        selectGoodsAndGroupBean.setGroupId(selectGoodsAndGroupEntity.getLpgid());
        // The amount goes across as getAmount() returns it; this line does no parsing or
        // conversion.
        selectGoodsAndGroupBean.setSelectGoodsNumber(selectGoodsAndGroupEntity.getAmount());
        selectGoodsAndGroupBean.setGoodsDesc(selectGoodsAndGroupEntity.getComment());


        return selectGoodsAndGroupBean;
    }

    @Override
    public SelectGoodsAndGroupEntity reverseTransform(SelectGoodsAndGroupBean selectGoodsAndGroupBean) {
        SelectGoodsAndGroupEntity selectGoodsAndGroupEntity = new SelectGoodsAndGroupEntity();

        // The selected number is turned into text with String.valueOf before it is stored as the
        // entity's amount, so a count of 12 becomes "12".
        selectGoodsAndGroupEntity.setAmount(String.valueOf(selectGoodsAndGroupBean.getSelectGoodsNumber()));
        selectGoodsAndGroupEntity.setComment(selectGoodsAndGroupBean.getGoodsDesc());
        selectGoodsAndGroupEntity.setLgid(selectGoodsAndGroupBean.getGoodsId());
        selectGoodsAndGroupEntity.setLpgid(selectGoodsAndGroupBean.getGroupId());

        return selectGoodsAndGroupEntity;
    }
}
