/*
 * Dagger factory for SearchModel. Get constructs the model with the repository manager, then sets
 * Gson through BaseModel's injector and the four mappers through SearchModel_MembersInjector's
 * static methods. Every provider is queried on each get call, so each call yields a new model
 * holding whatever each provider returns at that moment.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.GoodsBeanMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderItemTransform;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.PgnameDataMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsMapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModel_Factory implements Factory<SearchModel> {
  /**
   * One provider per dependency: the repository manager for the constructor, Gson for BaseModel,
   * and four for SearchModel's injected fields.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<GoodsBeanMapper> mGoodsBeanMapperProvider;

  private final Provider<OrderItemTransform> mOrderItemTransformProvider;

  private final Provider<PgnameDataMapper> pgnameDataMapperProvider;

  private final Provider<SelectGoodsMapper> selectGoodsMapperProvider;

  public SearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<GoodsBeanMapper> mGoodsBeanMapperProvider,
      Provider<OrderItemTransform> mOrderItemTransformProvider,
      Provider<PgnameDataMapper> pgnameDataMapperProvider,
      Provider<SelectGoodsMapper> selectGoodsMapperProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.mGoodsBeanMapperProvider = mGoodsBeanMapperProvider;
    this.mOrderItemTransformProvider = mOrderItemTransformProvider;
    this.pgnameDataMapperProvider = pgnameDataMapperProvider;
    this.selectGoodsMapperProvider = selectGoodsMapperProvider;
  }

  @Override
  public SearchModel get() {
    // Construction comes first, and the mapper fields stay null until the four injection calls
    // below, so the constructor cannot use them.
    SearchModel instance = new SearchModel(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    // The four mapper injections touch separate fields, so their order among themselves does not
    // change the result.
    SearchModel_MembersInjector.injectMGoodsBeanMapper(instance, mGoodsBeanMapperProvider.get());
    SearchModel_MembersInjector.injectMOrderItemTransform(
        instance, mOrderItemTransformProvider.get());
    SearchModel_MembersInjector.injectPgnameDataMapper(instance, pgnameDataMapperProvider.get());
    SearchModel_MembersInjector.injectSelectGoodsMapper(instance, selectGoodsMapperProvider.get());
    return instance;
  }

  /**
   * Static entry that only forwards the six providers to the constructor and does no work of its
   * own.
   */
  public static SearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<GoodsBeanMapper> mGoodsBeanMapperProvider,
      Provider<OrderItemTransform> mOrderItemTransformProvider,
      Provider<PgnameDataMapper> pgnameDataMapperProvider,
      Provider<SelectGoodsMapper> selectGoodsMapperProvider) {
    return new SearchModel_Factory(
        repositoryManagerProvider,
        gsonProvider,
        mGoodsBeanMapperProvider,
        mOrderItemTransformProvider,
        pgnameDataMapperProvider,
        selectGoodsMapperProvider);
  }

  /**
   * Returns a model with no fields injected; Gson and the four mappers must be set, for example
   * through SearchModel_MembersInjector, before any search method maps a response.
   */
  public static SearchModel newSearchModel(IRepositoryManager repositoryManager) {
    return new SearchModel(repositoryManager);
  }
}
