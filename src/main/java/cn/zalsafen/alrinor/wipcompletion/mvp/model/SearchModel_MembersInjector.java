/*
 * Fills the injectable fields of a SearchModel that already exists. injectMembers takes a Gson for
 * the base class and then one instance each of GoodsBeanMapper, OrderItemTransform and
 * PgnameDataMapper from the held providers, asking the providers again on every call. The three
 * static setters write the package-visible fields directly. SearchModel_Factory.get also uses
 * them, so the field order and assignments stay the same whether a model comes from the factory or
 * from this injector.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.GoodsBeanMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderItemTransform;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.PgnameDataMapper;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchModel_MembersInjector implements MembersInjector<SearchModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<GoodsBeanMapper> mGoodsBeanMapperProvider;

  private final Provider<OrderItemTransform> mOrderItemTransformProvider;

  private final Provider<PgnameDataMapper> pgnameDataMapperProvider;

  public SearchModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<GoodsBeanMapper> mGoodsBeanMapperProvider,
      Provider<OrderItemTransform> mOrderItemTransformProvider,
      Provider<PgnameDataMapper> pgnameDataMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.mGoodsBeanMapperProvider = mGoodsBeanMapperProvider;
    this.mOrderItemTransformProvider = mOrderItemTransformProvider;
    this.pgnameDataMapperProvider = pgnameDataMapperProvider;
  }

  public static MembersInjector<SearchModel> create(Provider<Gson> gsonProvider,
      Provider<GoodsBeanMapper> mGoodsBeanMapperProvider,
      Provider<OrderItemTransform> mOrderItemTransformProvider,
      Provider<PgnameDataMapper> pgnameDataMapperProvider) {
    return new SearchModel_MembersInjector(gsonProvider, mGoodsBeanMapperProvider, mOrderItemTransformProvider, pgnameDataMapperProvider);
  }

  /**
   * The base-class Gson is set before the model's own fields, matching the order in
   * SearchModel_Factory.get.
   */
  @Override
  public void injectMembers(SearchModel instance) {
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectMGoodsBeanMapper(instance, mGoodsBeanMapperProvider.get());
    injectMOrderItemTransform(instance, mOrderItemTransformProvider.get());
    injectPgnameDataMapper(instance, pgnameDataMapperProvider.get());
  }

  /**
   * This setter and the two below do no null check; a null argument leaves the field unset for the
   * search method that needs it.
   */
  public static void injectMGoodsBeanMapper(SearchModel instance,
      GoodsBeanMapper mGoodsBeanMapper) {
    instance.mGoodsBeanMapper = mGoodsBeanMapper;
  }

  public static void injectMOrderItemTransform(SearchModel instance,
      OrderItemTransform mOrderItemTransform) {
    instance.mOrderItemTransform = mOrderItemTransform;
  }

  public static void injectPgnameDataMapper(SearchModel instance,
      PgnameDataMapper pgnameDataMapper) {
    instance.pgnameDataMapper = pgnameDataMapper;
  }
}
