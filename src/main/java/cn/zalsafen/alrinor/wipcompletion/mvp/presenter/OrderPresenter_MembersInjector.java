/*
 * Sets the rxErrorHandler field on an existing OrderPresenter. injectMembers takes a value from
 * the provider on each call and passes it to the static setter, which the factory calls directly
 * as well.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPresenter_MembersInjector implements MembersInjector<OrderPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public OrderPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<OrderPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new OrderPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(OrderPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  /**
   * Direct field write; it replaces any handler already present.
   */
  public static void injectRxErrorHandler(
      OrderPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
