/*
 * Injects the RxErrorHandler into OrderCreatePresenter's package-visible field. The value comes
 * from the stored provider in injectMembers or from the argument to the static method the factory
 * calls.
 */
package cn.zalsafen.alrinor.rejection.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderCreatePresenter_MembersInjector implements MembersInjector<OrderCreatePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public OrderCreatePresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<OrderCreatePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new OrderCreatePresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(OrderCreatePresenter instance) {
    // The provider is asked again on each call, so a second injection may replace the handler with
    // a different instance if the provider is unscoped.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(OrderCreatePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
