/*
 * Sets SelectGoodsPresenter's rxErrorHandler field from a provider, either through injectMembers
 * or through the static helper the factory calls.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.presenter;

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
    return new SelectGoodsPresenter_MembersInjector(rxErrorHandlerProvider);}

  @Override
  public void injectMembers(SelectGoodsPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(SelectGoodsPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // A direct assignment to the package-private field, which only code in the same package can
    // make.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
