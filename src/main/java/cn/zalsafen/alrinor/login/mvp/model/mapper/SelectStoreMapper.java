/*
 * Converts between SelectStoreEntity and SelectStoreBean by copying the single bshowprice string
 * in each direction. @FragmentScope binds the injected instance to a fragment-scoped component.
 */
package cn.zalsafen.alrinor.login.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.login.mvp.model.bean.SelectStoreBean;
import cn.zalsafen.alrinor.login.mvp.model.entity.SelectStoreEntity;

import javax.inject.Inject;

@FragmentScope
public class SelectStoreMapper extends AbsMapper<SelectStoreEntity, SelectStoreBean> {

    @Inject
    public SelectStoreMapper() { }

    @Override
    public SelectStoreBean transform(SelectStoreEntity input) {
        SelectStoreBean output = new SelectStoreBean();
        output.setBshowprice(input.getBshowprice());
        return output;
    }

    @Override
    public SelectStoreEntity reverseTransform(SelectStoreBean input) {
        SelectStoreEntity output = new SelectStoreEntity();
        output.setBshowprice(input.getBshowprice());
        return output;
    }
    
}
