/*
 * Builds SearchModel instances through Dagger's Factory interface. It holds five providers: the
 * repository manager for the constructor, the Gson for the base class, and the three mappers for
 * SearchModel's own fields. get constructs the model and then sets each field through the static
 * methods of the two injector classes, so the factory and SearchModel_MembersInjector assign
 * fields the same way. newSearchModel only runs the constructor.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.GoodsBeanMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderItemTransform;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.PgnameDataMapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModel_Factory implements Factory<SearchModel> {
  /**
   * Only this provider feeds the constructor; the other four feed field injection after
   * construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GoodsBeanMapper> mGoodsBeanMapperProvider;

  private final Provider<OrderItemTransform> mOrderItemTransformProvider;

  private final Provider<PgnameDataMapper> pgnameDataMapperProvider;

  public SearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<GoodsBeanMapper> mGoodsBeanMapperProvider,
      Provider<OrderItemTransform> mOrderItemTransformProvider,
      Provider<PgnameDataMapper> pgnameDataMapperProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.mGoodsBeanMapperProvider = mGoodsBeanMapperProvider;
    this.mOrderItemTransformProvider = mOrderItemTransformProvider;
    this.pgnameDataMapperProvider = pgnameDataMapperProvider;
  }

  @Override
  public SearchModel get() {
    // The constructor must run first because every field injection below needs the instance. After
    // it, the order matches SearchModel_MembersInjector.injectMembers: Gson, goods mapper, order
    // transform, pgname mapper.
    SearchModel instance = new SearchModel(repositoryManagerProvider.get());
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SearchModel_MembersInjector.injectMGoodsBeanMapper(instance, mGoodsBeanMapperProvider.get());
    SearchModel_MembersInjector.injectMOrderItemTransform(instance, mOrderItemTransformProvider.get());
    SearchModel_MembersInjector.injectPgnameDataMapper(instance, pgnameDataMapperProvider.get());
    // Each get call returns a new model; the providers decide whether its dependencies are shared.
    return instance;
  }

  public static SearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<GoodsBeanMapper> mGoodsBeanMapperProvider,
      Provider<OrderItemTransform> mOrderItemTransformProvider,
      Provider<PgnameDataMapper> pgnameDataMapperProvider) {
    return new SearchModel_Factory(repositoryManagerProvider, gsonProvider, mGoodsBeanMapperProvider, mOrderItemTransformProvider, pgnameDataMapperProvider);
  }

  /**
   * No fields are set here. The Gson and all three mappers stay unset until a caller injects them,
   * and each search method needs its mapper before its stream emits.
   */
  public static SearchModel newSearchModel(IRepositoryManager repositoryManager) {
    return new SearchModel(repositoryManager);
  }
}
