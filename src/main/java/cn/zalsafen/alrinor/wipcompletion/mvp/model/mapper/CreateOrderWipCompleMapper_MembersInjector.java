/*
 * Dagger members injector that fills CreateOrderWipCompleMapper's nested-mapper field. The value
 * comes either from its stored provider, in injectMembers, or from a caller-supplied argument
 * through the static helper, which the factory also uses.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateOrderWipCompleMapper_MembersInjector implements MembersInjector<CreateOrderWipCompleMapper> {
  private final Provider<SelectGoodsAndGroupMapper> mSelectGoodsAndGroupMapperProvider;

  public CreateOrderWipCompleMapper_MembersInjector(
      Provider<SelectGoodsAndGroupMapper> mSelectGoodsAndGroupMapperProvider) {
    this.mSelectGoodsAndGroupMapperProvider = mSelectGoodsAndGroupMapperProvider;
  }

  public static MembersInjector<CreateOrderWipCompleMapper> create(
      Provider<SelectGoodsAndGroupMapper> mSelectGoodsAndGroupMapperProvider) {
    return new CreateOrderWipCompleMapper_MembersInjector(mSelectGoodsAndGroupMapperProvider);
  }

  @Override
  public void injectMembers(CreateOrderWipCompleMapper instance) {
    // The provider is asked for a value on every call, so each injection receives whatever the
    // provider returns at that moment.
    injectMSelectGoodsAndGroupMapper(instance, mSelectGoodsAndGroupMapperProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class shares the
   * mapper's package.
   */
  public static void injectMSelectGoodsAndGroupMapper(CreateOrderWipCompleMapper instance, SelectGoodsAndGroupMapper mSelectGoodsAndGroupMapper) {
    instance.mSelectGoodsAndGroupMapper = mSelectGoodsAndGroupMapper;
  }
}
