/*
 * Fills the rxErrorHandler field of an existing OrderDetailPresenter. injectMembers takes the
 * value from the stored provider, while the static injectRxErrorHandler takes it directly and is
 * also used by the factory.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.presenter;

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

  /**
   * Assigns the package-private field directly, which is possible because this class shares the
   * presenter's package.
   */
  public static void injectRxErrorHandler(
      OrderDetailPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
