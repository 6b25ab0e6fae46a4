/*
 * Sets the presenter's RxErrorHandler field on an existing instance. injectMembers and the factory
 * both go through the static injectRxErrorHandler, so the field is assigned in one place.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.presenter;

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
    // This direct field write works because rxErrorHandler is package-visible and this class
    // shares the presenter's package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
