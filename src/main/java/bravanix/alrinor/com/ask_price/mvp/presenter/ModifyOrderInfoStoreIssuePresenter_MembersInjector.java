/*
 * Supplies the RxErrorHandler to a ModifyOrderInfoStoreIssuePresenter after it has been built.
 * injectMembers reads the handler from its provider, and the static injectRxErrorHandler takes one
 * passed in; the factory calls the static method.
 */
package bravanix.alrinor.com.ask_price.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyOrderInfoStoreIssuePresenter_MembersInjector implements MembersInjector<ModifyOrderInfoStoreIssuePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ModifyOrderInfoStoreIssuePresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<ModifyOrderInfoStoreIssuePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ModifyOrderInfoStoreIssuePresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ModifyOrderInfoStoreIssuePresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(ModifyOrderInfoStoreIssuePresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Direct write to the package-private field, which needs this class to share the presenter's
    // package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
