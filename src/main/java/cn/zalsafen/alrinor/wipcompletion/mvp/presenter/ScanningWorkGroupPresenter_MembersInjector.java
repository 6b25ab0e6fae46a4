/*
 * Sets the scanning presenter's error handler field. injectMembers takes the value from the held
 * provider, while the static injectRxErrorHandler takes it as an argument, and the factory calls
 * the static form too.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanningWorkGroupPresenter_MembersInjector implements MembersInjector<ScanningWorkGroupPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ScanningWorkGroupPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<ScanningWorkGroupPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ScanningWorkGroupPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ScanningWorkGroupPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(ScanningWorkGroupPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Writes the package-private field directly, which works because this class shares the
    // presenter's package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
