/*
 * Assigns the rxErrorHandler field of a SearchPresenter. injectMembers reads the provider on each
 * call, while the static method takes a handler directly and is used by SearchPresenter_Factory.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.presenter;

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

  public static void injectRxErrorHandler(SearchPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Direct field access requires the field to stay package-visible and this class to stay in the
    // presenter's package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
