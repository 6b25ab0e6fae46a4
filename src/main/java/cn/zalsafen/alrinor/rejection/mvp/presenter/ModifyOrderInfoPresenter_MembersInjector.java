/*
 * Fills ModifyOrderInfoPresenter's package-visible rxErrorHandler field. The value comes either
 * from the stored provider in injectMembers or from the argument to the static
 * injectRxErrorHandler, which the factory calls directly.
 */
package cn.zalsafen.alrinor.rejection.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyOrderInfoPresenter_MembersInjector implements MembersInjector<ModifyOrderInfoPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ModifyOrderInfoPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<ModifyOrderInfoPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ModifyOrderInfoPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ModifyOrderInfoPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(ModifyOrderInfoPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // This direct field write works only because this class shares the presenter's package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
