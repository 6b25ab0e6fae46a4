/*
 * Sets the rxErrorHandler field on an already constructed presenter. The static
 * injectRxErrorHandler is shared with the factory, and injectMembers reads a value from the
 * provider on every call.
 */
package cn.zalsafen.alrinor.shopcart.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectGoodsPresenter_MembersInjector implements MembersInjector<SelectGoodsPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SelectGoodsPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<SelectGoodsPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SelectGoodsPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SelectGoodsPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(SelectGoodsPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // This direct assignment needs the field to stay non-private and this class to stay in the
    // presenter's package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
