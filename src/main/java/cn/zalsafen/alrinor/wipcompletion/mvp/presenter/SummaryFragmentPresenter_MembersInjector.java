/*
 * Sets the fragment summary presenter's error handler field, either from the held provider in
 * injectMembers or from a value passed to the static method that the factory calls.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SummaryFragmentPresenter_MembersInjector implements MembersInjector<SummaryFragmentPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SummaryFragmentPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<SummaryFragmentPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SummaryFragmentPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SummaryFragmentPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(SummaryFragmentPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Writes the package-private field directly, which needs this class to share the presenter's
    // package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
