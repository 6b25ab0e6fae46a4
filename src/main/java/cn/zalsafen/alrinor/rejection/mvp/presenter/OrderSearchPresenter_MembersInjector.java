/*
 * Sets OrderSearchPresenter's rxErrorHandler after construction: injectMembers takes a handler
 * from the provider and passes it to the static injectRxErrorHandler, which the factory also calls
 * directly.
 */
package cn.zalsafen.alrinor.rejection.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderSearchPresenter_MembersInjector implements MembersInjector<OrderSearchPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public OrderSearchPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<OrderSearchPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new OrderSearchPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(OrderSearchPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(
      OrderSearchPresenter instance, RxErrorHandler rxErrorHandler) {
    // A direct field write, so the field must be reachable from this package; calling again
    // replaces the earlier handler.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
