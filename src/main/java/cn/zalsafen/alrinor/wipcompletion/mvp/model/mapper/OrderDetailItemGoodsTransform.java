/*
 * Converts one goods line of an order detail between OrderDetailItemGoodsEntity and the shopping
 * widget's SelectGoodsAndGroupBean, renaming fields on the way, such as comment to goodsDesc and
 * lpcoiid to itemId. In both directions, null input produces a new empty object instead of an
 * exception.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.entity.OrderDetailItemGoodsEntity;

import javax.inject.Inject;

@ActivityScope
public class OrderDetailItemGoodsTransform extends AbsMapper<OrderDetailItemGoodsEntity, SelectGoodsAndGroupBean> {
    @Inject
    public OrderDetailItemGoodsTransform(){

    }
    /**
     * Copies ten fields when the entity is present. A null entity gives a bean with every field at
     * its default, which callers must be able to handle.
     */
    @Override
    public SelectGoodsAndGroupBean transform(OrderDetailItemGoodsEntity entity) {
        SelectGoodsAndGroupBean itemGoodsBean = new SelectGoodsAndGroupBean();
        if (entity != null){
            itemGoodsBean.setGoodsDesc(entity.getComment());
            itemGoodsBean.setGoodsId(entity.getLgid());
            itemGoodsBean.setGoodsName(entity.getName());
            itemGoodsBean.setGoodsNorm(entity.getStd());
            itemGoodsBean.setGoodsUnit(entity.getLguname());
            itemGoodsBean.setGroupName(entity.getLpgname());
            itemGoodsBean.setItemId(entity.getLpcoiid());
            itemGoodsBean.setGroupId(entity.getLpgid());
            itemGoodsBean.setGalias(entity.getGalias());
            itemGoodsBean.setSelectGoodsNumber(entity.getAmount());
        }
        return itemGoodsBean;
    }

    /**
     * Copies the fields back into a new entity when the bean is present. A null bean gives an
     * empty entity.
     */
    @Override
    public OrderDetailItemGoodsEntity reverseTransform(SelectGoodsAndGroupBean entity) {
        OrderDetailItemGoodsEntity itemGoodsEntity = new OrderDetailItemGoodsEntity();
        if (entity != null){
            itemGoodsEntity.setComment(entity.getGoodsDesc());
            itemGoodsEntity.setLgid(entity.getGoodsId());
            itemGoodsEntity.setName(entity.getGoodsName());
            itemGoodsEntity.setStd(entity.getGoodsNorm());
            itemGoodsEntity.setLguname(entity.getGoodsUnit());
            itemGoodsEntity.setLpgname(entity.getGroupName());
            itemGoodsEntity.setLpcoiid(entity.getItemId());
            itemGoodsEntity.setLpgid(entity.getGroupId());
            // The amount is stored as text: String.valueOf turns the selected number into its
            // string form, so for example 3 becomes "3".
            itemGoodsEntity.setAmount(String.valueOf(entity.getSelectGoodsNumber()));
        }
        return itemGoodsEntity;
    }
}
