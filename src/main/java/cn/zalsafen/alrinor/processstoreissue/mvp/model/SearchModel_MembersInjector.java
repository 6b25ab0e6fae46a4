/*
 * Injects dependencies into an already built SearchModel: injectMembers sets Gson through
 * BaseModel's injector, then the four mappers. Each static inject method writes one field and is
 * also called by SearchModel_Factory, so both construction paths set the fields the same way.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.GoodsBeanMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderItemTransform;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.PgnameDataMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsMapper;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchModel_MembersInjector implements MembersInjector<SearchModel> {
  /**
   * The providers are stored, not resolved, and each is queried again on every injectMembers call.
   */
  private final Provider<Gson> gsonProvider;
  private final Provider<GoodsBeanMapper> mGoodsBeanMapperProvider;
  private final Provider<OrderItemTransform> mOrderItemTransformProvider;

  private final Provider<PgnameDataMapper> pgnameDataMapperProvider;
  private final Provider<SelectGoodsMapper> selectGoodsMapperProvider;

  public SearchModel_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<GoodsBeanMapper> mGoodsBeanMapperProvider,
      Provider<OrderItemTransform> mOrderItemTransformProvider,
      Provider<PgnameDataMapper> pgnameDataMapperProvider,
      Provider<SelectGoodsMapper> selectGoodsMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.mGoodsBeanMapperProvider = mGoodsBeanMapperProvider;
    this.mOrderItemTransformProvider = mOrderItemTransformProvider;
    this.pgnameDataMapperProvider = pgnameDataMapperProvider;
    this.selectGoodsMapperProvider = selectGoodsMapperProvider;
  }

  /**
   * Forwards the five providers to the constructor; the repository manager is absent because
   * SearchModel receives it through its constructor, not through a field.
   */
  public static MembersInjector<SearchModel> create(
      Provider<Gson> gsonProvider,
      Provider<GoodsBeanMapper> mGoodsBeanMapperProvider,
      Provider<OrderItemTransform> mOrderItemTransformProvider,
      Provider<PgnameDataMapper> pgnameDataMapperProvider,
      Provider<SelectGoodsMapper> selectGoodsMapperProvider) {
    return new SearchModel_MembersInjector(
        gsonProvider,
        mGoodsBeanMapperProvider,
        mOrderItemTransformProvider,
        pgnameDataMapperProvider,
        selectGoodsMapperProvider);
  }

  @Override
  public void injectMembers(SearchModel instance) {
    // Gson is set through BaseModel's injector because that field is declared in the superclass,
    // not in SearchModel.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectMGoodsBeanMapper(instance, mGoodsBeanMapperProvider.get());
    injectMOrderItemTransform(instance, mOrderItemTransformProvider.get());
    injectPgnameDataMapper(instance, pgnameDataMapperProvider.get());
    injectSelectGoodsMapper(instance, selectGoodsMapperProvider.get());
  }

  /**
   * Direct field writes, possible because SearchModel's mapper fields are package-private and this
   * class shares its package; making them private breaks all four setters.
   */
  public static void injectMGoodsBeanMapper(
      SearchModel instance, GoodsBeanMapper mGoodsBeanMapper) {
    instance.mGoodsBeanMapper = mGoodsBeanMapper;
  }

  public static void injectMOrderItemTransform(
      SearchModel instance, OrderItemTransform mOrderItemTransform) {
    // Sets the mapper that searchOrderBean uses to turn order data into OrderItem rows.
    instance.mOrderItemTransform = mOrderItemTransform;
  }

  public static void injectPgnameDataMapper(
      SearchModel instance, PgnameDataMapper pgnameDataMapper) {
    // Sets the mapper that searchWorkGroup uses to produce GroupBean rows.
    instance.pgnameDataMapper = pgnameDataMapper;
  }

  public static void injectSelectGoodsMapper(
      SearchModel instance, SelectGoodsMapper selectGoodsMapper) {
    // Sets the mapper that searchGoodsBean uses to build grouped goods before they are flattened.
    instance.selectGoodsMapper = selectGoodsMapper;
  }
}
