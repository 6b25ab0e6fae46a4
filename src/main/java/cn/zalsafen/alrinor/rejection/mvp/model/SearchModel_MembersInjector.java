/*
 * Fills the injectable fields of a SearchModel that already exists. injectMembers() sets the Gson
 * held by BaseModel, then each of the four mapper fields, reading each provider once per call. The
 * static inject methods each assign one field directly. SearchModel_Factory also uses them after
 * it constructs a model, so both paths set the same fields in the same way.
 */
package cn.zalsafen.alrinor.rejection.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.GoodsBeanMapper;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.OrderItemTransform;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.PgnameDataMapper;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchModel_MembersInjector implements MembersInjector<SearchModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<GoodsBeanMapper> mGoodsBeanMapperProvider;

  private final Provider<OrderItemTransform> mOrderItemTransformProvider;

  private final Provider<PgnameDataMapper> pgnameDataMapperProvider;

  private final Provider<SelectGoodsMapper> selectGoodsMapperProvider;

  /**
   * Only stores the five providers. Nothing is resolved until injectMembers() is called.
   */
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
   * Returns the injector through its MembersInjector interface, so callers see only
   * injectMembers().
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
    // Gson is set through the base class injector because that field is declared in BaseModel. The
    // remaining four assignments are independent of each other.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectMGoodsBeanMapper(instance, mGoodsBeanMapperProvider.get());
    injectMOrderItemTransform(instance, mOrderItemTransformProvider.get());
    injectPgnameDataMapper(instance, pgnameDataMapperProvider.get());
    injectSelectGoodsMapper(instance, selectGoodsMapperProvider.get());
  }

  /**
   * Writes the field directly, so SearchModel.mGoodsBeanMapper must be visible from this package.
   * The argument is stored as given, even if it is null.
   */
  public static void injectMGoodsBeanMapper(
      SearchModel instance, GoodsBeanMapper mGoodsBeanMapper) {
    instance.mGoodsBeanMapper = mGoodsBeanMapper;
  }

  /**
   * Assigns mOrderItemTransform directly, in the same way and with the same visibility need as the
   * other static inject methods.
   */
  public static void injectMOrderItemTransform(
      SearchModel instance, OrderItemTransform mOrderItemTransform) {
    instance.mOrderItemTransform = mOrderItemTransform;
  }

  /**
   * Assigns pgnameDataMapper directly, and the argument is stored without any check.
   */
  public static void injectPgnameDataMapper(
      SearchModel instance, PgnameDataMapper pgnameDataMapper) {
    instance.pgnameDataMapper = pgnameDataMapper;
  }

  /**
   * Assigns selectGoodsMapper, the mapper that searchGoodsBean() calls, so this step must run
   * before that method emits.
   */
  public static void injectSelectGoodsMapper(
      SearchModel instance, SelectGoodsMapper selectGoodsMapper) {
    instance.selectGoodsMapper = selectGoodsMapper;
  }
}
