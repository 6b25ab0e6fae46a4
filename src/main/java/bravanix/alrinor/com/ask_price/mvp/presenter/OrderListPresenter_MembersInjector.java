/*
 * Fills the injected rxErrorHandler field of an OrderListPresenter: injectMembers takes a handler
 * from the provider kept since construction and passes it to the static injectRxErrorHandler,
 * which other code can also call directly on an instance it has already built.
 */
package bravanix.alrinor.com.ask_price.mvp.presenter;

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
    // Each call asks the provider again rather than reusing an earlier handler.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(OrderListPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
