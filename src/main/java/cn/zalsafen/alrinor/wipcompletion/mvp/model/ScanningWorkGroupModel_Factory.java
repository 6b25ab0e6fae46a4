/*
 * Builds ScanningWorkGroupModel instances through Dagger's Factory interface. It holds providers
 * for the repository manager, the Gson and the GoodsAndWorkGroupDataMapper. get constructs the
 * model, then sets the Gson through the base-model injector and the mapper through the model's own
 * injector's static method. create wraps the three providers. newScanningWorkGroupModel only runs
 * the constructor.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.GoodsAndWorkGroupDataMapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanningWorkGroupModel_Factory implements Factory<ScanningWorkGroupModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GoodsAndWorkGroupDataMapper> goodsAndWorkGroupDataMapperProvider;

  public ScanningWorkGroupModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<GoodsAndWorkGroupDataMapper> goodsAndWorkGroupDataMapperProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.goodsAndWorkGroupDataMapperProvider = goodsAndWorkGroupDataMapperProvider;
  }

  @Override
  public ScanningWorkGroupModel get() {
    // Constructor injection must come first because the two field injections below need an
    // existing instance. The Gson is set before the mapper, matching the order in
    // ScanningWorkGroupModel_MembersInjector.injectMembers.
    ScanningWorkGroupModel instance = new ScanningWorkGroupModel(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    ScanningWorkGroupModel_MembersInjector.injectGoodsAndWorkGroupDataMapper(instance, goodsAndWorkGroupDataMapperProvider.get());
    return instance;
  }

  public static ScanningWorkGroupModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<GoodsAndWorkGroupDataMapper> goodsAndWorkGroupDataMapperProvider) {
    return new ScanningWorkGroupModel_Factory(repositoryManagerProvider, gsonProvider, goodsAndWorkGroupDataMapperProvider);
  }

  /**
   * Neither the Gson nor the mapper is set here. A caller must set both, for example through the
   * static injector methods, before the stream returned by getLpCode emits.
   */
  public static ScanningWorkGroupModel newScanningWorkGroupModel(IRepositoryManager repositoryManager) {
    return new ScanningWorkGroupModel(repositoryManager);
  }
}
