/*
 * Assigns SelectGroupPresenter's RxErrorHandler field for Dagger, either through injectMembers,
 * which asks the provider for a value on each call, or through the static injectRxErrorHandler
 * that the factory uses.
 */
package cn.zalsafen.alrinor.rejection.selectgroup.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectGroupPresenter_MembersInjector implements MembersInjector<SelectGroupPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SelectGroupPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<SelectGroupPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SelectGroupPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SelectGroupPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(SelectGroupPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Direct field access works only because the field is package-private and this class lives in
    // the same package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
