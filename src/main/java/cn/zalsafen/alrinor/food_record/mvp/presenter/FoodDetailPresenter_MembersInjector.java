/*
 * Sets the rxErrorHandler field on an existing FoodDetailPresenter from a provider. The field is
 * package-visible, which lets this class, in the same package, assign it directly.
 */
package cn.zalsafen.alrinor.food_record.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FoodDetailPresenter_MembersInjector implements MembersInjector<FoodDetailPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public FoodDetailPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<FoodDetailPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new FoodDetailPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  /**
   * Takes a handler from the provider on each call, so one injector can fill many presenters.
   */
  @Override
  public void injectMembers(FoodDetailPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  /**
   * Static, so the factory can set the field without building an injector; it replaces any handler
   * already there.
   */
  public static void injectRxErrorHandler(FoodDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
