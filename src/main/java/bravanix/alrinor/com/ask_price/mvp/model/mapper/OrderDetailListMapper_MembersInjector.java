/*
 * Sets the goods-transform field on an existing OrderDetailListMapper. The value comes either from
 * the stored provider in injectMembers or from an explicit argument in the static helper that the
 * factory uses.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailListMapper_MembersInjector implements MembersInjector<OrderDetailListMapper> {
  private final Provider<OrderDetailItemGoodsTransform> mGoodsTransformProvider;

  public OrderDetailListMapper_MembersInjector(Provider<OrderDetailItemGoodsTransform> mGoodsTransformProvider) {
    this.mGoodsTransformProvider = mGoodsTransformProvider;
  }

  public static MembersInjector<OrderDetailListMapper> create(Provider<OrderDetailItemGoodsTransform> mGoodsTransformProvider) {
    return new OrderDetailListMapper_MembersInjector(mGoodsTransformProvider);
  }

  @Override
  public void injectMembers(OrderDetailListMapper instance) {
    // Asks the provider on each call, so repeated injection may hand out different transform
    // objects depending on how the provider is scoped.
    injectMGoodsTransform(instance, mGoodsTransformProvider.get());
  }

  public static void injectMGoodsTransform(OrderDetailListMapper instance,
      OrderDetailItemGoodsTransform mGoodsTransform) {
    // Writes the package-private field directly; this works only because the class is in the same
    // package as the mapper.
    instance.mGoodsTransform = mGoodsTransform;
  }
}
