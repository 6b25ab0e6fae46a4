/*
 * Fills the goods-mapper field of an existing CreateOrderMapper. It does this either from a stored
 * provider through injectMembers, or directly through the static helper that the factory also
 * calls.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateOrderMapper_MembersInjector implements MembersInjector<CreateOrderMapper> {
  private final Provider<SelectGoodsAndGroupMapper> mSelectGoodsAndGroupMapperProvider;

  public CreateOrderMapper_MembersInjector(Provider<SelectGoodsAndGroupMapper> mSelectGoodsAndGroupMapperProvider) {
    this.mSelectGoodsAndGroupMapperProvider = mSelectGoodsAndGroupMapperProvider;
  }

  public static MembersInjector<CreateOrderMapper> create(Provider<SelectGoodsAndGroupMapper> mSelectGoodsAndGroupMapperProvider) {
    return new CreateOrderMapper_MembersInjector(mSelectGoodsAndGroupMapperProvider);
  }

  @Override
  public void injectMembers(CreateOrderMapper instance) {
    // Asks the provider on every call, so each injected instance receives whatever the provider
    // hands out at that moment.
    injectMSelectGoodsAndGroupMapper(instance, mSelectGoodsAndGroupMapperProvider.get());
  }

  public static void injectMSelectGoodsAndGroupMapper(CreateOrderMapper instance, SelectGoodsAndGroupMapper mSelectGoodsAndGroupMapper) {
    // This is a direct field write. It compiles only because the field is package-private and this
    // class is in the same package as the mapper.
    instance.mSelectGoodsAndGroupMapper = mSelectGoodsAndGroupMapper;
  }
}
