/*
 * Sets the rxErrorHandler field of an already built SelectGoodsPresenter. injectMembers fetches a
 * value from the provider on each call, while the static injectRxErrorHandler, which the factory
 * calls, takes the value directly.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.presenter;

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
    // A direct write that depends on the field's package access and on this class sharing the
    // presenter's package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
