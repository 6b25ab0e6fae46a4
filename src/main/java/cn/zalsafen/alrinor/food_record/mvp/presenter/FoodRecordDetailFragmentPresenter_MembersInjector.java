/*
 * Fills the rxErrorHandler field of an already-built FoodRecordDetailFragmentPresenter, either
 * through injectMembers with the stored provider or through the static helper that the presenter
 * factory calls right after construction.
 */
package cn.zalsafen.alrinor.food_record.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FoodRecordDetailFragmentPresenter_MembersInjector implements MembersInjector<FoodRecordDetailFragmentPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public FoodRecordDetailFragmentPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<FoodRecordDetailFragmentPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new FoodRecordDetailFragmentPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(FoodRecordDetailFragmentPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  /**
   * Writes the field directly, with no null check, so a null handler is stored as given.
   */
  public static void injectRxErrorHandler(FoodRecordDetailFragmentPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
