/*
 * Dagger members injector that writes the RxErrorHandler into CompanyPresenter's field. The value
 * comes from its provider in injectMembers, or is passed straight to the static
 * injectRxErrorHandler that the factory calls.
 */
package cn.zalsafen.alrinor.login.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanyPresenter_MembersInjector implements MembersInjector<CompanyPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public CompanyPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<CompanyPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new CompanyPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CompanyPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(
      CompanyPresenter instance, RxErrorHandler rxErrorHandler) {
    // Direct assignment works only while the field is package-private and this class shares the
    // presenter's package; a private field would not compile here.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
