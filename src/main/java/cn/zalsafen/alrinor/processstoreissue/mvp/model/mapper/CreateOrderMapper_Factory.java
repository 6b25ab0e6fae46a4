/*
 * Builds CreateOrderMapper objects for dependency injection. get() constructs a new mapper and
 * fills its goods mapper field from the provider before returning it, so a mapper from get() never
 * has that field unset.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateOrderMapper_Factory implements Factory<CreateOrderMapper> {
  private final Provider<SelectGoodsAndGroupMapper> mSelectGoodsAndGroupMapperProvider;

  public CreateOrderMapper_Factory(
      Provider<SelectGoodsAndGroupMapper> mSelectGoodsAndGroupMapperProvider) {
    this.mSelectGoodsAndGroupMapperProvider = mSelectGoodsAndGroupMapperProvider;
  }

  @Override
  public CreateOrderMapper get() {
    CreateOrderMapper instance = new CreateOrderMapper();
    CreateOrderMapper_MembersInjector.injectMSelectGoodsAndGroupMapper(instance, mSelectGoodsAndGroupMapperProvider.get());
    return instance;
  }

  public static CreateOrderMapper_Factory create(
      Provider<SelectGoodsAndGroupMapper> mSelectGoodsAndGroupMapperProvider) {
    return new CreateOrderMapper_Factory(mSelectGoodsAndGroupMapperProvider);
  }

  /**
   * Unlike get(), this returns a mapper whose goods mapper field is still null. It must be
   * injected before transform or reverseTransform is called.
   */
  public static CreateOrderMapper newCreateOrderMapper() {
    return new CreateOrderMapper();
  }
}
