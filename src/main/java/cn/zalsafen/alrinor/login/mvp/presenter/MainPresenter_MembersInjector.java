/*
 * Dagger members injector for MainPresenter that assigns the RxErrorHandler field, taking the
 * value from its provider in injectMembers or from the argument of the static method.
 */
package cn.zalsafen.alrinor.login.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public MainPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new MainPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(
      MainPresenter instance, RxErrorHandler rxErrorHandler) {
    // Compiles only while the field stays package-private and this class stays in the presenter's
    // package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
