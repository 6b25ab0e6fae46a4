/*
 * Sets the rxErrorHandler field of an existing FoodRecordListFragmentPresenter, either through
 * injectMembers with the stored provider or through the static helper that the presenter factory
 * calls right after building the presenter.
 */
package cn.zalsafen.alrinor.food_record.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FoodRecordListFragmentPresenter_MembersInjector implements MembersInjector<FoodRecordListFragmentPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public FoodRecordListFragmentPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<FoodRecordListFragmentPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new FoodRecordListFragmentPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(FoodRecordListFragmentPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  /**
   * Direct write to the presenter's package-private field, without checking for null, so any value
   * passed is stored as is.
   */
  public static void injectRxErrorHandler(FoodRecordListFragmentPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
