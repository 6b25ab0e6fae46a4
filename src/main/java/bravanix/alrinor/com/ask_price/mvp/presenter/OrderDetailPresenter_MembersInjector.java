/*
 * Sets the RxErrorHandler field on an existing OrderDetailPresenter, either from the stored
 * provider in injectMembers or directly through the static injectRxErrorHandler that the factory
 * calls.
 */
package bravanix.alrinor.com.ask_price.mvp.presenter;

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
    // A plain field write; it compiles only because the field is package-private and this class is
    // in the same package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
