/*
 * Injects the RxErrorHandler field into an existing SelectGroupPresenter; the static
 * injectRxErrorHandler is also called by the presenter factory, so both paths set the field alike.
 */
package cn.zalsafen.alrinor.selectgroup.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectGroupPresenter_MembersInjector
    implements MembersInjector<SelectGroupPresenter> {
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

  public static void injectRxErrorHandler(
      SelectGroupPresenter instance, RxErrorHandler rxErrorHandler) {
    // Assigns the field directly, which requires it to stay non-private and both classes to share
    // a package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
