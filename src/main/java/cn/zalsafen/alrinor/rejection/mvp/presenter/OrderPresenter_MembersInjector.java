/*
 * Sets the rxErrorHandler field on an existing OrderPresenter, either from the stored provider
 * through injectMembers or directly through the static method that the factory calls.
 */
package cn.zalsafen.alrinor.rejection.mvp.presenter;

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

  public static void injectRxErrorHandler(OrderPresenter instance, RxErrorHandler rxErrorHandler) {
    // Works because the field is package-private and this class is in the presenter's package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
