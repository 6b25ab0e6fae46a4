/*
 * Sets the rxErrorHandler field on an existing OrderListPresenter. injectMembers fetches a fresh
 * value from the provider on each call and hands it to the static setter, which the factory also
 * uses.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderListPresenter_MembersInjector
    implements MembersInjector<OrderListPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public OrderListPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<OrderListPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new OrderListPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(OrderListPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  /**
   * Writes the field directly, replacing any earlier handler.
   */
  public static void injectRxErrorHandler(
      OrderListPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
