/*
 * Fills the error handler field of an existing CreateOrderProcessStoreIssuePresenter, either
 * through the stored provider or from a value given directly.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.presenter;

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
    // Resolves the provider on each call rather than caching the handler.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(CreateOrderProcessStoreIssuePresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Overwrites any handler already present; a null argument is stored as is.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
