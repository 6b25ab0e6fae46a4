/*
 * Builds OrderDetailListMapper instances. get() constructs the mapper, then asks the provider for
 * a goods transform and writes it into the mapper's field through the members injector's static
 * helper.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailListMapper_Factory implements Factory<OrderDetailListMapper> {
  private final Provider<OrderDetailItemGoodsTransform> mGoodsTransformProvider;

  public OrderDetailListMapper_Factory(Provider<OrderDetailItemGoodsTransform> mGoodsTransformProvider) {
    this.mGoodsTransformProvider = mGoodsTransformProvider;
  }

  @Override
  public OrderDetailListMapper get() {
    OrderDetailListMapper instance = new OrderDetailListMapper();
    OrderDetailListMapper_MembersInjector.injectMGoodsTransform(instance, mGoodsTransformProvider.get());
    return instance;
  }

  public static OrderDetailListMapper_Factory create(Provider<OrderDetailItemGoodsTransform> mGoodsTransformProvider) {
    return new OrderDetailListMapper_Factory(mGoodsTransformProvider);
  }

  /**
   * Skips injection, so the returned mapper has no goods transform until one is assigned.
   */
  public static OrderDetailListMapper newOrderDetailListMapper() {
    return new OrderDetailListMapper();
  }
}
