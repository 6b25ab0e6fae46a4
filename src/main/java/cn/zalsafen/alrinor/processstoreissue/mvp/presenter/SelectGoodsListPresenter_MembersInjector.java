/*
 * Sets the presenter's rxErrorHandler field from a provider, through injectMembers or through the
 * static helper that the factory also calls.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.presenter;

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
    return new SelectGoodsListPresenter_MembersInjector(rxErrorHandlerProvider);}

  @Override
  public void injectMembers(SelectGoodsListPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(SelectGoodsListPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Writes the package-private field directly, which compiles only from the presenter's own
    // package.
    instance.rxErrorHandler = rxErrorHandler;
  }

}
