/*
 * Dagger members injector that sets MePresenter's rxErrorHandler field, either from its provider
 * in injectMembers or from a passed value in the static method that MePresenter_Factory calls.
 */
package cn.zalsafen.alrinor.login.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MePresenter_MembersInjector implements MembersInjector<MePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public MePresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<MePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new MePresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MePresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(
      MePresenter instance, RxErrorHandler rxErrorHandler) {
    // Works only because the field is package-private and this class shares its package; a private
    // field would not compile here.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
