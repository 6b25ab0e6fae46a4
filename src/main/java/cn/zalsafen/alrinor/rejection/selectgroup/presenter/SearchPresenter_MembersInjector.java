/*
 * Fills SearchPresenter's rxErrorHandler field for Dagger, either on an existing instance through
 * injectMembers, which pulls a fresh value from the provider, or through the static
 * injectRxErrorHandler that the factory calls directly.
 */
package cn.zalsafen.alrinor.rejection.selectgroup.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SearchPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<SearchPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SearchPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(SearchPresenter instance, RxErrorHandler rxErrorHandler) {
    // Writes the package-private field directly, which works only because this class shares the
    // presenter's package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
