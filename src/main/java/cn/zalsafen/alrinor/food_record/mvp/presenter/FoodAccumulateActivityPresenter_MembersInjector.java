/*
 * Assigns the RxErrorHandler field of an existing FoodAccumulateActivityPresenter. This happens
 * either through injectMembers, using the stored provider, or through the static helper that the
 * factory calls right after construction.
 */
package cn.zalsafen.alrinor.food_record.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FoodAccumulateActivityPresenter_MembersInjector implements MembersInjector<FoodAccumulateActivityPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public FoodAccumulateActivityPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<FoodAccumulateActivityPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new FoodAccumulateActivityPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(FoodAccumulateActivityPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  /**
   * Sets the package-private field directly, which compiles only because this class shares the
   * presenter's package.
   */
  public static void injectRxErrorHandler(FoodAccumulateActivityPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
