/*
 * Dagger MembersInjector that sets the @Inject fields of an already constructed
 * CreateOrderWipCompletionModel. injectMembers first sets the Gson field through
 * BaseModel_MembersInjector, then sets the three mapper fields, each from its own provider. The
 * static inject methods each assign one field. The model's factory also calls them, so both
 * construction paths set fields the same way. They write the package-private fields directly,
 * which is why this class sits in the model's package.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.CreateOrderWipCompleMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.CreateOrderWipCompletionResponsBeanMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.GoodsAndWorkGroupDataMapper;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateOrderWipCompletionModel_MembersInjector implements MembersInjector<CreateOrderWipCompletionModel> {
  /**
   * Only field values are provided here; the repository manager is absent because the constructor,
   * not field injection, receives it.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<GoodsAndWorkGroupDataMapper> goodsAndWorkGroupDataMapperProvider;

  private final Provider<CreateOrderWipCompletionResponsBeanMapper> createOrderWipCompletionResponsBeanMapperProvider;

  private final Provider<CreateOrderWipCompleMapper> mCreateOrderWipCompleMapperProvider;

  public CreateOrderWipCompletionModel_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<GoodsAndWorkGroupDataMapper> goodsAndWorkGroupDataMapperProvider,
      Provider<CreateOrderWipCompletionResponsBeanMapper> createOrderWipCompletionResponsBeanMapperProvider,
      Provider<CreateOrderWipCompleMapper> mCreateOrderWipCompleMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.goodsAndWorkGroupDataMapperProvider = goodsAndWorkGroupDataMapperProvider;
    this.createOrderWipCompletionResponsBeanMapperProvider =
        createOrderWipCompletionResponsBeanMapperProvider;
    this.mCreateOrderWipCompleMapperProvider = mCreateOrderWipCompleMapperProvider;
  }

  public static MembersInjector<CreateOrderWipCompletionModel> create(
      Provider<Gson> gsonProvider,
      Provider<GoodsAndWorkGroupDataMapper> goodsAndWorkGroupDataMapperProvider,
      Provider<CreateOrderWipCompletionResponsBeanMapper> createOrderWipCompletionResponsBeanMapperProvider,
      Provider<CreateOrderWipCompleMapper> mCreateOrderWipCompleMapperProvider) {
    return new CreateOrderWipCompletionModel_MembersInjector(gsonProvider, goodsAndWorkGroupDataMapperProvider, createOrderWipCompletionResponsBeanMapperProvider, mCreateOrderWipCompleMapperProvider);
  }

  @Override
  public void injectMembers(CreateOrderWipCompletionModel instance) {
    // Calling injectMembers on an instance replaces all four fields with new values from the
    // providers, overwriting any that were set earlier.
    BaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    injectGoodsAndWorkGroupDataMapper(instance, goodsAndWorkGroupDataMapperProvider.get());
    injectCreateOrderWipCompletionResponsBeanMapper(instance, createOrderWipCompletionResponsBeanMapperProvider.get());
    injectMCreateOrderWipCompleMapper(instance, mCreateOrderWipCompleMapperProvider.get());
  }

  /**
   * The assignment has no null check. If null is passed, the next getGoodsAndWorkGroupData
   * response hits a NullPointerException inside map and ends that Observable with onError.
   */
  public static void injectGoodsAndWorkGroupDataMapper(
      CreateOrderWipCompletionModel instance,
      GoodsAndWorkGroupDataMapper goodsAndWorkGroupDataMapper) {
    instance.goodsAndWorkGroupDataMapper = goodsAndWorkGroupDataMapper;
  }

  /**
   * Sets the response-bean mapper with the same direct assignment as the other two inject methods.
   */
  public static void injectCreateOrderWipCompletionResponsBeanMapper(
      CreateOrderWipCompletionModel instance,
      CreateOrderWipCompletionResponsBeanMapper createOrderWipCompletionResponsBeanMapper) {
    instance.createOrderWipCompletionResponsBeanMapper = createOrderWipCompletionResponsBeanMapper;
  }

  /**
   * Sets the mapper that submit and add use to build the entity whose fields become request
   * parameters.
   */
  public static void injectMCreateOrderWipCompleMapper(
      CreateOrderWipCompletionModel instance,
      CreateOrderWipCompleMapper mCreateOrderWipCompleMapper) {
    instance.mCreateOrderWipCompleMapper = mCreateOrderWipCompleMapper;
  }
}
