/*
 * Stores an RxErrorHandler in an existing SelectGoodsListPresenter, either one taken from a
 * provider or one passed in directly.
 */
package bravanix.alrinor.com.ask_price.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectGoodsListPresenter_MembersInjector implements MembersInjector<SelectGoodsListPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SelectGoodsListPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<SelectGoodsListPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SelectGoodsListPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SelectGoodsListPresenter instance) {
    // Queries the provider on every call instead of once at construction.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(SelectGoodsListPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // This is a direct field write, so rxErrorHandler must be visible from this package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
