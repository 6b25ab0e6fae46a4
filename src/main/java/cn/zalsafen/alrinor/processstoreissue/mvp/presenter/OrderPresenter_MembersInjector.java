/*
 * Fills the rxErrorHandler field of an OrderPresenter. injectMembers takes the handler from its
 * provider, while the static method takes a given handler and is also used by
 * OrderPresenter_Factory.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.presenter;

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
    // The provider is queried on every call, and a repeated call overwrites the field with
    // whatever it returns.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(OrderPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
