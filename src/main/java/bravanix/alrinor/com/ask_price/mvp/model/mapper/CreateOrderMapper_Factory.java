/*
 * Builds CreateOrderMapper instances for the dependency graph. Each get() first constructs a new
 * mapper and then fills its goods-mapper field from the provider; the field can only be set once
 * the object exists.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateOrderMapper_Factory implements Factory<CreateOrderMapper> {
  private final Provider<SelectGoodsAndGroupMapper> mSelectGoodsAndGroupMapperProvider;

  public CreateOrderMapper_Factory(Provider<SelectGoodsAndGroupMapper> mSelectGoodsAndGroupMapperProvider) {
    this.mSelectGoodsAndGroupMapperProvider = mSelectGoodsAndGroupMapperProvider;
  }

  @Override
  public CreateOrderMapper get() {
    CreateOrderMapper instance = new CreateOrderMapper();
    CreateOrderMapper_MembersInjector.injectMSelectGoodsAndGroupMapper(instance, mSelectGoodsAndGroupMapperProvider.get());
    return instance;
  }

  public static CreateOrderMapper_Factory create(Provider<SelectGoodsAndGroupMapper> mSelectGoodsAndGroupMapperProvider) {
    return new CreateOrderMapper_Factory(mSelectGoodsAndGroupMapperProvider);
  }

  /**
   * Returns a bare mapper whose goods mapper is still null, so the caller must inject one before
   * transforming a non-empty list.
   */
  public static CreateOrderMapper newCreateOrderMapper() {
    return new CreateOrderMapper();
  }
}
