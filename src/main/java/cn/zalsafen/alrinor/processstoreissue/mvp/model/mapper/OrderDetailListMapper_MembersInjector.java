/*
 * Injects the goods transform into an OrderDetailListMapper that already exists. injectMembers
 * fetches a value from the provider on every call and routes it through the static
 * injectMGoodsTransform. The factory uses that same setter after construction.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailListMapper_MembersInjector implements MembersInjector<OrderDetailListMapper> {
  private final Provider<OrderDetailItemGoodsTransform> mGoodsTransformProvider;

  public OrderDetailListMapper_MembersInjector(
      Provider<OrderDetailItemGoodsTransform> mGoodsTransformProvider) {
    this.mGoodsTransformProvider = mGoodsTransformProvider;
  }

  public static MembersInjector<OrderDetailListMapper> create(
      Provider<OrderDetailItemGoodsTransform> mGoodsTransformProvider) {
    return new OrderDetailListMapper_MembersInjector(mGoodsTransformProvider);
  }

  @Override
  public void injectMembers(OrderDetailListMapper instance) {
    injectMGoodsTransform(instance, mGoodsTransformProvider.get());
  }

  /**
   * A direct field assignment. It compiles only because the field is package-private and this
   * class is in the same package.
   */
  public static void injectMGoodsTransform(
      OrderDetailListMapper instance, OrderDetailItemGoodsTransform mGoodsTransform) {
    instance.mGoodsTransform = mGoodsTransform;
  }
}
