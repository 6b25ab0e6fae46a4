/*
 * Converts a combined goods-and-work-group payload between its entity and bean forms. Neither list
 * is copied directly. Goods pass through the injected GoodsBeanMapper and group entries through
 * the injected PgnameDataMapper, each into a fresh ArrayList in source order. Both injected
 * mappers must be set before either method runs.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.selectgroup.data.bean.GroupNetBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.GoodsAndWorkGroupDataBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.entity.GoodEntity;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.entity.GoodsAndWorkGroupDataEntity;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class GoodsAndWorkGroupDataMapper extends AbsMapper<GoodsAndWorkGroupDataEntity, GoodsAndWorkGroupDataBean> {
    /**
     * Converts each goods item between GoodEntity and GoodsBean. It is set by field injection
     * after construction.
     */
    @Inject
    GoodsBeanMapper mGoodsBeanMapper;
    /**
     * Converts each group entry between GroupNetBean and GroupBean. It is set by field injection
     * after construction.
     */
    @Inject
    PgnameDataMapper mPgnameDataMapper;

    @Inject
    public GoodsAndWorkGroupDataMapper() {

    }

    /**
     * Both source lists must be non-null because each for-each loop dereferences its list; empty
     * lists give empty results. For example, an entity with two goods and one group yields a bean
     * with two GoodsBean items and one GroupBean item.
     */
    @Override
    public GoodsAndWorkGroupDataBean transform(GoodsAndWorkGroupDataEntity entity) {
        GoodsAndWorkGroupDataBean bean = new GoodsAndWorkGroupDataBean();
        ArrayList<GoodEntity> goodData = entity.getGoodData();

        ArrayList<GoodsBean> goodsBeans = new ArrayList<>();
        for (GoodEntity good : goodData) {
            goodsBeans.add(mGoodsBeanMapper.transform(good));
        }
        bean.setGoodData(goodsBeans);

        ArrayList<GroupNetBean> pgnameData = entity.getPgnameData();

        ArrayList<GroupBean> groupNetBeans = new ArrayList<>();
        for (GroupNetBean groupNetBean : pgnameData) {
            groupNetBeans.add(mPgnameDataMapper.transform(groupNetBean));
        }
        bean.setPgnameData(groupNetBeans);
        return bean;
    }

    /**
     * Inverse of transform: turns each GoodsBean back into a GoodEntity and each GroupBean back
     * into a GroupNetBean. Both lists must again be non-null.
     */
    @Override
    public GoodsAndWorkGroupDataEntity reverseTransform(GoodsAndWorkGroupDataBean bean) {
        GoodsAndWorkGroupDataEntity entity = new GoodsAndWorkGroupDataEntity();

        ArrayList<GoodsBean> goodData = bean.getGoodData();
        ArrayList<GoodEntity> goodEntities = new ArrayList<>();
        for (GoodsBean goodsBean : goodData) {
            goodEntities.add(mGoodsBeanMapper.reverseTransform(goodsBean));
        }
        entity.setGoodData(goodEntities);

        ArrayList<GroupBean> pgnameData = bean.getPgnameData();
        ArrayList<GroupNetBean> groupNetBeans = new ArrayList<>();
        for (GroupBean groupBean : pgnameData) {
            groupNetBeans.add(mPgnameDataMapper.reverseTransform(groupBean));
        }
        entity.setPgnameData(groupNetBeans);
        return entity;
    }
}
