/*
 * Dagger Factory that builds a CreateOrderWipCompletionModel from five providers. get calls the
 * constructor with the repository manager, then sets the Gson field declared by BaseModel and the
 * model's three mapper fields. Each get call creates a new instance and asks every provider again;
 * whether the values are shared depends on how those providers are scoped. create only wraps the
 * providers, and newCreateOrderWipCompletionModel runs the constructor alone, leaving every
 * injected field unset.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.CreateOrderWipCompleMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.CreateOrderWipCompletionResponsBeanMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.GoodsAndWorkGroupDataMapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateOrderWipCompletionModel_Factory implements Factory<CreateOrderWipCompletionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Gson is needed even though the model's constructor takes only the repository manager, because
   * BaseModel has an injected Gson field that must be set after construction.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<GoodsAndWorkGroupDataMapper> goodsAndWorkGroupDataMapperProvider;

  private final Provider<CreateOrderWipCompletionResponsBeanMapper> createOrderWipCompletionResponsBeanMapperProvider;

  private final Provider<CreateOrderWipCompleMapper> mCreateOrderWipCompleMapperProvider;

  public CreateOrderWipCompletionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<GoodsAndWorkGroupDataMapper> goodsAndWorkGroupDataMapperProvider,
      Provider<CreateOrderWipCompletionResponsBeanMapper> createOrderWipCompletionResponsBeanMapperProvider,
      Provider<CreateOrderWipCompleMapper> mCreateOrderWipCompleMapperProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.goodsAndWorkGroupDataMapperProvider = goodsAndWorkGroupDataMapperProvider;
    this.createOrderWipCompletionResponsBeanMapperProvider =
        createOrderWipCompletionResponsBeanMapperProvider;
    this.mCreateOrderWipCompleMapperProvider = mCreateOrderWipCompleMapperProvider;
  }

  @Override
  public CreateOrderWipCompletionModel get() {
    // The constructor must run first because the inject calls below write into this instance;
    // until they finish, the mapper fields are null.
    CreateOrderWipCompletionModel instance =
        new CreateOrderWipCompletionModel(repositoryManagerProvider.get());
    // Base-class fields are set before the subclass's own fields, the same order the members
    // injector uses.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    CreateOrderWipCompletionModel_MembersInjector.injectGoodsAndWorkGroupDataMapper(
        instance, goodsAndWorkGroupDataMapperProvider.get());
    CreateOrderWipCompletionModel_MembersInjector.injectCreateOrderWipCompletionResponsBeanMapper(
        instance, createOrderWipCompletionResponsBeanMapperProvider.get());
    CreateOrderWipCompletionModel_MembersInjector.injectMCreateOrderWipCompleMapper(
        instance, mCreateOrderWipCompleMapperProvider.get());
    return instance;
  }

  public static CreateOrderWipCompletionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<GoodsAndWorkGroupDataMapper> goodsAndWorkGroupDataMapperProvider,
      Provider<CreateOrderWipCompletionResponsBeanMapper> createOrderWipCompletionResponsBeanMapperProvider,
      Provider<CreateOrderWipCompleMapper> mCreateOrderWipCompleMapperProvider) {
    return new CreateOrderWipCompletionModel_Factory(repositoryManagerProvider, gsonProvider, goodsAndWorkGroupDataMapperProvider, createOrderWipCompletionResponsBeanMapperProvider, mCreateOrderWipCompleMapperProvider);
  }

  /**
   * Returns a model with only the repository manager set; the Gson and mapper fields stay null
   * unless a MembersInjector is applied afterward.
   */
  public static CreateOrderWipCompletionModel newCreateOrderWipCompletionModel(IRepositoryManager repositoryManager) {
    return new CreateOrderWipCompletionModel(repositoryManager);
  }
}
