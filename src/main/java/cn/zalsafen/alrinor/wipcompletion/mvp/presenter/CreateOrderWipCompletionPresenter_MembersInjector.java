/*
 * Sets the presenter's rxErrorHandler field in one of two ways: injectMembers does it with the
 * stored provider, and the presenter factory calls the static method right after construction.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateOrderWipCompletionPresenter_MembersInjector implements MembersInjector<CreateOrderWipCompletionPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public CreateOrderWipCompletionPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<CreateOrderWipCompletionPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new CreateOrderWipCompletionPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CreateOrderWipCompletionPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(CreateOrderWipCompletionPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // A direct field write, which works because the field is not private and both classes share a
    // package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
