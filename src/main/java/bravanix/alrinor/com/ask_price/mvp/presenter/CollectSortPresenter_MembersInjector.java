/*
 * Sets rxErrorHandler on an already built CollectSortPresenter. injectMembers takes the handler
 * from its provider, while the static injectRxErrorHandler takes a given handler and is called
 * directly by the factory.
 */
package bravanix.alrinor.com.ask_price.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectSortPresenter_MembersInjector implements MembersInjector<CollectSortPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public CollectSortPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<CollectSortPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new CollectSortPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CollectSortPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(CollectSortPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Writes the package-private field directly, which only works from the presenter's own
    // package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
