/*
 * Fills the two injectable fields of a ScanningWorkGroupModel that already exists. injectMembers
 * takes a Gson from its provider and passes it to the base-model injector, then takes a
 * GoodsAndWorkGroupDataMapper and stores it on the model. Both providers are asked again on every
 * call. The static mapper setter is also used by ScanningWorkGroupModel_Factory.get, so the
 * factory and the injector set the field the same way.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.GoodsAndWorkGroupDataMapper;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanningWorkGroupModel_MembersInjector implements MembersInjector<ScanningWorkGroupModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<GoodsAndWorkGroupDataMapper> goodsAndWorkGroupDataMapperProvider;

  public ScanningWorkGroupModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<GoodsAndWorkGroupDataMapper> goodsAndWorkGroupDataMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.goodsAndWorkGroupDataMapperProvider = goodsAndWorkGroupDataMapperProvider;
  }

  public static MembersInjector<ScanningWorkGroupModel> create(Provider<Gson> gsonProvider,
      Provider<GoodsAndWorkGroupDataMapper> goodsAndWorkGroupDataMapperProvider) {
    return new ScanningWorkGroupModel_MembersInjector(gsonProvider, goodsAndWorkGroupDataMapperProvider);
  }

  @Override
  public void injectMembers(ScanningWorkGroupModel instance) {
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectGoodsAndWorkGroupDataMapper(instance, goodsAndWorkGroupDataMapperProvider.get());
  }

  /**
   * Assigns the package-visible mapper field directly. It does no null check, so passing null
   * leaves getLpCode unable to map its responses.
   */
  public static void injectGoodsAndWorkGroupDataMapper(ScanningWorkGroupModel instance,
      GoodsAndWorkGroupDataMapper goodsAndWorkGroupDataMapper) {
    instance.goodsAndWorkGroupDataMapper = goodsAndWorkGroupDataMapper;
  }
}
