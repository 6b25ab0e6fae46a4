/*
 * Sets the rxErrorHandler field of an OrderPresenter; injectMembers fetches the handler from the
 * stored provider, while the static injectRxErrorHandler lets OrderPresenter_Factory assign it
 * straight after construction.
 */
package bravanix.alrinor.com.ask_price.mvp.presenter;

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

  public static void injectRxErrorHandler(OrderPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Writes the package-private field directly, which works because this class shares the
    // presenter's package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
