/*
 * Fills the rxErrorHandler field of an OrderCreatePresenter after it has been constructed.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("rawtypes")
public final class OrderCreatePresenter_MembersInjector implements MembersInjector<OrderCreatePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public OrderCreatePresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<OrderCreatePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new OrderCreatePresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(OrderCreatePresenter instance) {
    // Reads the provider on each call, so each injection uses whatever value the provider returns
    // at that moment.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  /**
   * Direct assignment needs the field to stay non-private and this class to stay in the
   * presenter's package.
   */
  public static void injectRxErrorHandler(OrderCreatePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
