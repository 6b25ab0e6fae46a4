/*
 * Fills the injectable fields of a SearchModel that already exists. injectMembers() pulls one
 * value from each of five providers and writes it in: first the Gson field on the base model, then
 * the four mapper fields. The static inject methods are plain field assignments that
 * SearchModel_Factory.get() also calls directly, so their names and parameters must stay in step
 * with that factory. The injector never constructs a model and never touches the repository
 * manager, which must already have been set through the constructor.
 */
package bravanix.alrinor.com.ask_price.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;

import com.google.gson.Gson;

import bravanix.alrinor.com.ask_price.mvp.model.mapper.GoodsBeanMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.OrderItemTransform;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.PgnameDataMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.SelectGoodsMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchModel_MembersInjector implements MembersInjector<SearchModel> {
  // Stored as providers rather than values, so values are requested once per injectMembers call
  // instead of when the injector is built.
  private final Provider<Gson> gsonProvider;

  private final Provider<GoodsBeanMapper> mGoodsBeanMapperProvider;

  private final Provider<OrderItemTransform> mOrderItemTransformProvider;

  private final Provider<PgnameDataMapper> pgnameDataMapperProvider;

  private final Provider<SelectGoodsMapper> selectGoodsMapperProvider;

  public SearchModel_MembersInjector(Provider<Gson> gsonProvider,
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

  // Wraps the providers without calling them; nothing is resolved until injectMembers runs.
  public static MembersInjector<SearchModel> create(Provider<Gson> gsonProvider,
      Provider<GoodsBeanMapper> mGoodsBeanMapperProvider,
      Provider<OrderItemTransform> mOrderItemTransformProvider,
      Provider<PgnameDataMapper> pgnameDataMapperProvider,
      Provider<SelectGoodsMapper> selectGoodsMapperProvider) {
    return new SearchModel_MembersInjector(gsonProvider, mGoodsBeanMapperProvider, mOrderItemTransformProvider, pgnameDataMapperProvider, selectGoodsMapperProvider);
  }

  @Override
  public void injectMembers(SearchModel instance) {
    // The base-class field is set before the subclass fields, in the same order
    // SearchModel_Factory.get() uses. Each setter is an independent assignment, so no value
    // depends on another.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectMGoodsBeanMapper(instance, mGoodsBeanMapperProvider.get());
    injectMOrderItemTransform(instance, mOrderItemTransformProvider.get());
    injectPgnameDataMapper(instance, pgnameDataMapperProvider.get());
    injectSelectGoodsMapper(instance, selectGoodsMapperProvider.get());
  }

  // Plain assignment with no null check; a null argument leaves the field null. The field must be
  // reachable from this class, so it cannot be private on SearchModel.
  public static void injectMGoodsBeanMapper(SearchModel instance,
      GoodsBeanMapper mGoodsBeanMapper) {
    instance.mGoodsBeanMapper = mGoodsBeanMapper;
  }

  // Same pattern as the other setters: a direct write with no checks.
  public static void injectMOrderItemTransform(SearchModel instance,
      OrderItemTransform mOrderItemTransform) {
    instance.mOrderItemTransform = mOrderItemTransform;
  }

  // Overwrites any value already in the field, so calling it twice keeps the last mapper.
  public static void injectPgnameDataMapper(SearchModel instance,
      PgnameDataMapper pgnameDataMapper) {
    instance.pgnameDataMapper = pgnameDataMapper;
  }

  // Used both here and by SearchModel_Factory.get(), so renaming the field means changing both
  // call sites.
  public static void injectSelectGoodsMapper(SearchModel instance,
      SelectGoodsMapper selectGoodsMapper) {
    instance.selectGoodsMapper = selectGoodsMapper;
  }
}
