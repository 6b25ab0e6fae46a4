/*
 * Maps one goods line of an order detail between OrderDetailItemGoodsEntity and the shopping
 * widget's SelectGoodsAndGroupBean, in both directions. Both methods accept null input and return
 * an empty new object instead of throwing, so callers can pass missing items straight through.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.OrderDetailItemGoodsEntity;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import javax.inject.Inject;

@ActivityScope
public class OrderDetailItemGoodsTransform extends
        AbsMapper<OrderDetailItemGoodsEntity, SelectGoodsAndGroupBean> {
    @Inject
    public OrderDetailItemGoodsTransform() {
    }

    @Override
    public SelectGoodsAndGroupBean transform(OrderDetailItemGoodsEntity entity) {
        // Field names differ by side: comment maps to goodsDesc, lgid to goodsId, name to
        // goodsName, std to goodsNorm, lguname to goodsUnit, lpgname to groupName, lpdoiid to
        // itemId, lpgid to groupId and amount to selectGoodsNumber. Only scantime keeps its name.
        SelectGoodsAndGroupBean bean = new SelectGoodsAndGroupBean();
        if (entity != null) {
            bean.setGoodsDesc(entity.getComment());
            bean.setGoodsId(entity.getLgid());
            bean.setGoodsName(entity.getName());
            bean.setGoodsNorm(entity.getStd());
            bean.setGoodsUnit(entity.getLguname());
            bean.setGroupName(entity.getLpgname());
            bean.setItemId(entity.getLpdoiid());
            bean.setGroupId(entity.getLpgid());
            bean.setSelectGoodsNumber(entity.getAmount());
            bean.setScantime(entity.getScantime());


        }

        return bean;
    }

    @Override
    public OrderDetailItemGoodsEntity reverseTransform(SelectGoodsAndGroupBean bean) {
        OrderDetailItemGoodsEntity entity = new OrderDetailItemGoodsEntity();
        if (bean != null) {
            entity.setComment(bean.getGoodsDesc());
            entity.setLgid(bean.getGoodsId());
            entity.setName(bean.getGoodsName());
            entity.setStd(bean.getGoodsNorm());
            entity.setLguname(bean.getGoodsUnit());
            entity.setLpgname(bean.getGroupName());
            entity.setLpdoiid(bean.getItemId());
            entity.setLpgid(bean.getGroupId());
            // The entity stores the amount as text, so the count is turned into a String with
            // String.valueOf. For example, a count of 3 is stored as "3".
            entity.setAmount(String.valueOf(bean.getSelectGoodsNumber()));
            entity.setScantime(bean.getScantime());
        }

        return entity;
    }
}
