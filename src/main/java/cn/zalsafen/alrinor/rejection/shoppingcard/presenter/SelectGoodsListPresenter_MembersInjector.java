/*
 * Sets the rxErrorHandler field of an already built SelectGoodsListPresenter. injectMembers pulls
 * a value from the provider on each call, while the static injectRxErrorHandler takes a ready
 * value and is the path the factory uses.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.presenter;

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
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(SelectGoodsListPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // A plain field write, which works because the field has package access and this class shares
    // the presenter's package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
