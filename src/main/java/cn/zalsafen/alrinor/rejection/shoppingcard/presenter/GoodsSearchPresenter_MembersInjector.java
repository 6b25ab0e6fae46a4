/*
 * Writes the RxErrorHandler field of an existing GoodsSearchPresenter from its provider.
 * GoodsSearchPresenter_Factory uses the same static helper after constructing a presenter.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoodsSearchPresenter_MembersInjector implements MembersInjector<GoodsSearchPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public GoodsSearchPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<GoodsSearchPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new GoodsSearchPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(GoodsSearchPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  // This is a direct field write, which works because rxErrorHandler is package-private and this
  // class is in the same package.
  public static void injectRxErrorHandler(GoodsSearchPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
