/*
 * Writes an error handler into the field of an already built CollectSortPresenter, taking it
 * either from a stored provider or from a value passed in directly.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectSortPresenter_MembersInjector implements MembersInjector<CollectSortPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public CollectSortPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<CollectSortPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new CollectSortPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CollectSortPresenter instance) {
    // Asks the provider on every call, so two injections can receive different handlers if the
    // provider returns new ones.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(CollectSortPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // A direct field write, which works because the presenter's field is package-visible rather
    // than private.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
