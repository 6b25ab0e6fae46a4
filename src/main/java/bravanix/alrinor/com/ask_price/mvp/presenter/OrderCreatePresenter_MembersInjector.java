/*
 * Fills the one field-injected dependency of OrderCreatePresenter, its RxErrorHandler. It takes
 * the handler from its provider in injectMembers, or receives it directly through the static
 * injectRxErrorHandler that the factory calls.
 */
package bravanix.alrinor.com.ask_price.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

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
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(OrderCreatePresenter instance,
      RxErrorHandler rxErrorHandler) {
    // The field can be assigned directly because rxErrorHandler is package-private and this class
    // is in the presenter's package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
