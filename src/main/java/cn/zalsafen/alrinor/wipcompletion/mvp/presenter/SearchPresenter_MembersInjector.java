/*
 * Sets the search presenter's error handler field, either from the held provider in injectMembers
 * or from a given value in the static method that the factory also calls.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.presenter;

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

  public static void injectRxErrorHandler(
      SearchPresenter instance, RxErrorHandler rxErrorHandler) {
    // Assigns the package-private field directly, so this class must stay in the presenter's
    // package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
