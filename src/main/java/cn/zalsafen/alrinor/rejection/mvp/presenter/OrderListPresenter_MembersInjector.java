/*
 * Sets the rxErrorHandler field on an existing OrderListPresenter, either from the stored provider
 * through injectMembers or through the static injectRxErrorHandler that the factory uses.
 */
package cn.zalsafen.alrinor.rejection.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderListPresenter_MembersInjector implements MembersInjector<OrderListPresenter> {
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

  public static void injectRxErrorHandler(
      OrderListPresenter instance, RxErrorHandler rxErrorHandler) {
    // Plain assignment is possible because the field is package-private and both classes are in
    // one package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
