/*
 * Sets the error handler field on an existing ShopListPresenter. injectMembers takes the value
 * from the stored provider, while the static injectRxErrorHandler, which the factory calls, takes
 * a value passed in.
 */
package cn.zalsafen.alrinor.login.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopListPresenter_MembersInjector implements MembersInjector<ShopListPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ShopListPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<ShopListPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ShopListPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ShopListPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(ShopListPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Direct assignment works because the field is package-private and this class shares its
    // package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
