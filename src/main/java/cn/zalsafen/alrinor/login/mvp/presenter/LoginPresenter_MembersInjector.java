/*
 * Dagger members injector that sets LoginPresenter's RxErrorHandler field, either from its
 * provider in injectMembers or from a given value in the static method the factory calls.
 */
package cn.zalsafen.alrinor.login.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public LoginPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new LoginPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(
      LoginPresenter instance, RxErrorHandler rxErrorHandler) {
    // Relies on the field being package-private in the same package; injectMembers asks the
    // provider for a value on each call.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
