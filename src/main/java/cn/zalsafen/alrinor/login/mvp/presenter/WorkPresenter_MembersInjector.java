/*
 * Sets the error handler field on a WorkPresenter. injectMembers takes the value from its
 * provider, while the static injectRxErrorHandler, which WorkPresenter_Factory calls after
 * construction, takes a value passed in.
 */
package cn.zalsafen.alrinor.login.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkPresenter_MembersInjector implements MembersInjector<WorkPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public WorkPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<WorkPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new WorkPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(WorkPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(WorkPresenter instance, RxErrorHandler rxErrorHandler) {
    // Allowed because the field is package-private and both classes share a package; each call
    // overwrites any earlier value.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
