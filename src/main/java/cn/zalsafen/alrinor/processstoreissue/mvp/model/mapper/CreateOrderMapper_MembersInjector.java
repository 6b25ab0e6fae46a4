/*
 * Fills the goods mapper field of a CreateOrderMapper that already exists. injectMembers asks the
 * provider for a value on every call and passes it to the static setter. The factory calls that
 * same setter directly after construction, so both paths write the field the same way.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateOrderMapper_MembersInjector implements MembersInjector<CreateOrderMapper> {
  private final Provider<SelectGoodsAndGroupMapper> mSelectGoodsAndGroupMapperProvider;

  public CreateOrderMapper_MembersInjector(
      Provider<SelectGoodsAndGroupMapper> mSelectGoodsAndGroupMapperProvider) {
    this.mSelectGoodsAndGroupMapperProvider = mSelectGoodsAndGroupMapperProvider;
  }

  public static MembersInjector<CreateOrderMapper> create(
      Provider<SelectGoodsAndGroupMapper> mSelectGoodsAndGroupMapperProvider) {
    return new CreateOrderMapper_MembersInjector(mSelectGoodsAndGroupMapperProvider);
  }

  @Override
  public void injectMembers(CreateOrderMapper instance) {
    injectMSelectGoodsAndGroupMapper(instance, mSelectGoodsAndGroupMapperProvider.get());
  }

  /**
   * Assigns the package-private field directly, and that access works only from within the same
   * package.
   */
  public static void injectMSelectGoodsAndGroupMapper(
      CreateOrderMapper instance, SelectGoodsAndGroupMapper mSelectGoodsAndGroupMapper) {
    instance.mSelectGoodsAndGroupMapper = mSelectGoodsAndGroupMapper;
  }
}
