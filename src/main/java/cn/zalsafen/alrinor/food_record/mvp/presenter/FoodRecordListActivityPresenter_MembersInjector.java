/*
 * Assigns the rxErrorHandler field of an existing FoodRecordListActivityPresenter, either through
 * injectMembers using the stored provider or through the static helper that the presenter factory
 * calls straight after construction.
 */
package cn.zalsafen.alrinor.food_record.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FoodRecordListActivityPresenter_MembersInjector implements MembersInjector<FoodRecordListActivityPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public FoodRecordListActivityPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<FoodRecordListActivityPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new FoodRecordListActivityPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(FoodRecordListActivityPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  /**
   * Plain assignment to the package-private field with no null check; whatever handler is passed,
   * null included, is stored.
   */
  public static void injectRxErrorHandler(FoodRecordListActivityPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
