/*
 * Sets the rxErrorHandler field of an existing OrderListPresenter. injectMembers takes the handler
 * from the stored provider, while the static injectRxErrorHandler takes it directly;
 * OrderListPresenter_Factory also calls the static method after construction.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.presenter;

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

  public static void injectRxErrorHandler(OrderListPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Writes the package-visible field directly, so this class must stay in the presenter's
    // package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
