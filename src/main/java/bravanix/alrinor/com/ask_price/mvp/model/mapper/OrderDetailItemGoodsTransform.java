/*
 * Translates one order-detail goods line between its entity form and the shopping widget's
 * SelectGoodsAndGroupBean, pairing ten properties that have different names on each side. Both
 * directions accept null input and then return an empty object instead of throwing.
 * OrderDetailListMapper uses this class to convert its goods.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import bravanix.alrinor.com.ask_price.mvp.model.entity.OrderDetailItemGoodsEntity;

import javax.inject.Inject;

@ActivityScope
public class OrderDetailItemGoodsTransform extends AbsMapper<OrderDetailItemGoodsEntity, SelectGoodsAndGroupBean> {
    @Inject
    public OrderDetailItemGoodsTransform() {

    }

    @Override
    public SelectGoodsAndGroupBean transform(OrderDetailItemGoodsEntity input) {
        // Property pairs: comment goes to goodsDesc, lgid to goodsId, name to goodsName, std to
        // goodsNorm, lguname to goodsUnit, lpgname to groupName, lpdoiid to itemId, lpgid to
        // groupId, amount to selectGoodsNumber and scantime to scantime.
        SelectGoodsAndGroupBean selectGoodsAndGroupBean = new SelectGoodsAndGroupBean();
        // For a null input, the bean comes back with every property at its default rather than
        // throwing.
        if (input != null) {
            selectGoodsAndGroupBean.setGoodsDesc(input.getComment());
            selectGoodsAndGroupBean.setGoodsId(input.getLgid());
            selectGoodsAndGroupBean.setGoodsName(input.getName());
            selectGoodsAndGroupBean.setGoodsNorm(input.getStd());
            selectGoodsAndGroupBean.setGoodsUnit(input.getLguname());
            selectGoodsAndGroupBean.setGroupName(input.getLpgname());
            selectGoodsAndGroupBean.setItemId(input.getLpdoiid());
            selectGoodsAndGroupBean.setGroupId(input.getLpgid());
            selectGoodsAndGroupBean.setSelectGoodsNumber(input.getAmount());
            selectGoodsAndGroupBean.setScantime(input.getScantime());
        }
        return selectGoodsAndGroupBean;
    }

    @Override
    public OrderDetailItemGoodsEntity reverseTransform(SelectGoodsAndGroupBean input) {
        OrderDetailItemGoodsEntity orderDetailItemGoodsEntity = new OrderDetailItemGoodsEntity();
        // Same null rule as transform: a null bean yields an empty entity.
        if (input != null) {
            orderDetailItemGoodsEntity.setComment(input.getGoodsDesc());
            orderDetailItemGoodsEntity.setLgid(input.getGoodsId());
            orderDetailItemGoodsEntity.setName(input.getGoodsName());
            orderDetailItemGoodsEntity.setStd(input.getGoodsNorm());
            orderDetailItemGoodsEntity.setLguname(input.getGoodsUnit());
            orderDetailItemGoodsEntity.setLpgname(input.getGroupName());
            orderDetailItemGoodsEntity.setLpdoiid(input.getItemId());
            orderDetailItemGoodsEntity.setLpgid(input.getGroupId());
            // setAmount is given the String.valueOf text of the count, so an int count of 3
            // becomes "3".
            orderDetailItemGoodsEntity.setAmount(String.valueOf(input.getSelectGoodsNumber()));
            orderDetailItemGoodsEntity.setScantime(input.getScantime());
        }
        return orderDetailItemGoodsEntity;
    }
}
