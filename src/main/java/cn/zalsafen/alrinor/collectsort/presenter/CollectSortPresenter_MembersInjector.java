/*
 * Sets the presenter's package-private rxErrorHandler field on an existing instance. injectMembers
 * takes a fresh value from the Provider each time. The factory calls the static
 * injectRxErrorHandler directly after construction.
 */
package cn.zalsafen.alrinor.collectsort.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectSortPresenter_MembersInjector implements MembersInjector<CollectSortPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public CollectSortPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<CollectSortPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new CollectSortPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CollectSortPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  /**
   * A direct field write that only works from CollectSortPresenter's package, since the field has
   * no access modifier.
   */
  public static void injectRxErrorHandler(
      CollectSortPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
