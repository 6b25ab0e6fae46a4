/*
 * Converts shop records between ShopEntity and Shop by copying lsid, lsname, slsid and stype in
 * both directions, with no conversion or checks. @FragmentScope binds the injected instance to a
 * fragment-scoped component.
 */
package cn.zalsafen.alrinor.login.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.login.mvp.model.bean.Shop;
import cn.zalsafen.alrinor.login.mvp.model.entity.ShopEntity;

import javax.inject.Inject;

@FragmentScope
public class ShopMapper extends AbsMapper<ShopEntity, Shop> {

    @Inject
    public ShopMapper() { }

    @Override
    public Shop transform(ShopEntity input) {
        Shop output = new Shop();
        output.setLsid(input.getLsid());
        output.setLsname(input.getLsname());
        output.setSlsid(input.getSlsid());
        output.setStype(input.getStype());
        return output;
    }

    @Override
    public ShopEntity reverseTransform(Shop input) {
        ShopEntity output = new ShopEntity();
        output.setLsid(input.getLsid());
        output.setLsname(input.getLsname());
        output.setSlsid(input.getSlsid());
        output.setStype(input.getStype());
        return output;
    }

}
