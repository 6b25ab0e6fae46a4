/*
 * Builds a fully wired SearchModel. get() constructs it with the repository manager, then assigns
 * Gson and the four mapper fields from their providers. Each get() call asks every provider again,
 * so whether instances are shared depends on how those providers are scoped. create() bundles the
 * six providers. newSearchModel() returns a model whose injected fields are still unset.
 */
package cn.zalsafen.alrinor.rejection.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.GoodsBeanMapper;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.OrderItemTransform;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.PgnameDataMapper;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModel_Factory implements Factory<SearchModel> {
  /**
   * Providers are held instead of values, so no dependency is resolved until get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GoodsBeanMapper> mGoodsBeanMapperProvider;

  private final Provider<OrderItemTransform> mOrderItemTransformProvider;

  private final Provider<PgnameDataMapper> pgnameDataMapperProvider;

  private final Provider<SelectGoodsMapper> selectGoodsMapperProvider;

  /**
   * Only stores the providers and calls none of them. The parameter order here must match the
   * order used by create().
   */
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
    // The model must exist before any field can be assigned, so construction comes first.
    SearchModel instance = new SearchModel(repositoryManagerProvider.get());
    // Gson goes through the BaseModel injector because that field belongs to the base class. The
    // four mapper fields are then set through this model's own injector.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    // None of the mapper assignments reads another field, so their order does not affect the
    // result.
    SearchModel_MembersInjector.injectMGoodsBeanMapper(instance, mGoodsBeanMapperProvider.get());
    SearchModel_MembersInjector.injectMOrderItemTransform(
        instance, mOrderItemTransformProvider.get());
    SearchModel_MembersInjector.injectPgnameDataMapper(
        instance, pgnameDataMapperProvider.get());
    SearchModel_MembersInjector.injectSelectGoodsMapper(
        instance, selectGoodsMapperProvider.get());
    return instance;
  }

  public static SearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<GoodsBeanMapper> mGoodsBeanMapperProvider,
      Provider<OrderItemTransform> mOrderItemTransformProvider,
      Provider<PgnameDataMapper> pgnameDataMapperProvider,
      Provider<SelectGoodsMapper> selectGoodsMapperProvider) {
    // Passes the providers through in the same order that the constructor declares them.
    return new SearchModel_Factory(
        repositoryManagerProvider,
        gsonProvider,
        mGoodsBeanMapperProvider,
        mOrderItemTransformProvider,
        pgnameDataMapperProvider,
        selectGoodsMapperProvider);
  }

  /**
   * The returned model has null Gson and mapper fields until a members injector runs. Calling
   * searchGoodsBean() on it would throw a NullPointerException when selectGoodsMapper is used.
   */
  public static SearchModel newSearchModel(IRepositoryManager repositoryManager) {
    return new SearchModel(repositoryManager);
  }
}
