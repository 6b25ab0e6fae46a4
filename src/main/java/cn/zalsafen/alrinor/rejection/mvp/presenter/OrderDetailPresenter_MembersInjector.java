/*
 * Sets the rxErrorHandler field on an existing OrderDetailPresenter, either from the stored
 * provider through injectMembers or directly through the static injectRxErrorHandler that the
 * factory calls.
 */
package cn.zalsafen.alrinor.rejection.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailPresenter_MembersInjector
    implements MembersInjector<OrderDetailPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public OrderDetailPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<OrderDetailPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new OrderDetailPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(OrderDetailPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(
      OrderDetailPresenter instance, RxErrorHandler rxErrorHandler) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
