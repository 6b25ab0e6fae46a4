/*
 * Dagger factory for CreateOrderWipCompleMapper: get builds the mapper with its no-argument
 * constructor, then sets its nested-mapper field from the held provider.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateOrderWipCompleMapper_Factory implements Factory<CreateOrderWipCompleMapper> {
  private final Provider<SelectGoodsAndGroupMapper> mSelectGoodsAndGroupMapperProvider;

  public CreateOrderWipCompleMapper_Factory(
      Provider<SelectGoodsAndGroupMapper> mSelectGoodsAndGroupMapperProvider) {
    this.mSelectGoodsAndGroupMapperProvider = mSelectGoodsAndGroupMapperProvider;
  }

  @Override
  public CreateOrderWipCompleMapper get() {
    CreateOrderWipCompleMapper instance = new CreateOrderWipCompleMapper();
    // Field injection runs straight after construction, so the returned instance can transform at
    // once.
    CreateOrderWipCompleMapper_MembersInjector.injectMSelectGoodsAndGroupMapper(instance, mSelectGoodsAndGroupMapperProvider.get());
    return instance;
  }

  public static CreateOrderWipCompleMapper_Factory create(
      Provider<SelectGoodsAndGroupMapper> mSelectGoodsAndGroupMapperProvider) {
    return new CreateOrderWipCompleMapper_Factory(mSelectGoodsAndGroupMapperProvider);
  }

  /**
   * Creates a bare instance without injection, so its nested mapper stays null until it is
   * injected separately.
   */
  public static CreateOrderWipCompleMapper newCreateOrderWipCompleMapper() {
    return new CreateOrderWipCompleMapper();
  }
}
