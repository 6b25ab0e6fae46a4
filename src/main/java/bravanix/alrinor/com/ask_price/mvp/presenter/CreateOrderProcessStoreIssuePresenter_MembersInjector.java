/*
 * Puts the RxErrorHandler into a CreateOrderProcessStoreIssuePresenter that already exists. It can
 * draw the handler from a provider through injectMembers, or take one given directly through the
 * static method the factory uses.
 */
package bravanix.alrinor.com.ask_price.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateOrderProcessStoreIssuePresenter_MembersInjector implements MembersInjector<CreateOrderProcessStoreIssuePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public CreateOrderProcessStoreIssuePresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<CreateOrderProcessStoreIssuePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new CreateOrderProcessStoreIssuePresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CreateOrderProcessStoreIssuePresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(CreateOrderProcessStoreIssuePresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Assigns the package-private field directly, so this class must sit in the presenter's
    // package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
