/*
 * Creates fully wired SelectGoodsModel instances for Dagger. get() first builds the model from the
 * repository manager. It then fills the Gson field declared on BaseModel and the four @Inject
 * fields of SelectGoodsModel through the static member-injector helpers, taking each value from
 * its provider at that moment. Each call therefore returns a new model. create builds the factory
 * itself, and newSelectGoodsModel builds a model with only its constructor argument.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.model;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.CreateOrderResponsBeanMapper;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.TabMapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectGoodsModel_Factory implements Factory<SelectGoodsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  // Gson is written into the BaseModel field, not into a field of SelectGoodsModel.
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SelectGoodsMapper> selectGoodsMapperProvider;

  private final Provider<CreateOrderResponsBeanMapper> createOrderResponsBeanMapperProvider;

  private final Provider<TabMapper> tabMapperProvider;

  public SelectGoodsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
      Provider<SelectGoodsMapper> selectGoodsMapperProvider,
      Provider<CreateOrderResponsBeanMapper> createOrderResponsBeanMapperProvider,
      Provider<TabMapper> tabMapperProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.selectGoodsMapperProvider = selectGoodsMapperProvider;
    this.createOrderResponsBeanMapperProvider = createOrderResponsBeanMapperProvider;
    this.tabMapperProvider = tabMapperProvider;
  }

  @Override
  public SelectGoodsModel get() {
    // Construction must come first because the inject helpers write fields of an existing
    // instance. The base-class Gson is set before the subclass fields, the same order
    // SelectGoodsModel_MembersInjector.injectMembers uses.
    SelectGoodsModel instance = new SelectGoodsModel(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SelectGoodsModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    SelectGoodsModel_MembersInjector.injectSelectGoodsMapper(instance, selectGoodsMapperProvider.get());
    SelectGoodsModel_MembersInjector.injectCreateOrderResponsBeanMapper(instance, createOrderResponsBeanMapperProvider.get());
    SelectGoodsModel_MembersInjector.injectTabMapper(instance, tabMapperProvider.get());
    return instance;
  }

  // Static entry point that wraps the six providers. No provider is read until get() is called.
  public static SelectGoodsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
      Provider<SelectGoodsMapper> selectGoodsMapperProvider,
      Provider<CreateOrderResponsBeanMapper> createOrderResponsBeanMapperProvider,
      Provider<TabMapper> tabMapperProvider) {
    return new SelectGoodsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider, selectGoodsMapperProvider, createOrderResponsBeanMapperProvider, tabMapperProvider);
  }

  // Returns a model with only the repository manager set. The mappers, Application and Gson must
  // be injected separately before the model's streams are subscribed, because the map lambdas call
  // the mappers.
  public static SelectGoodsModel newSelectGoodsModel(IRepositoryManager repositoryManager) {
    return new SelectGoodsModel(repositoryManager);
  }
}
