/*
 * Assigns the RxErrorHandler field of an existing CreateFoodRecordActivityPresenter. This happens
 * either through injectMembers, using the stored provider, or through the static helper that the
 * factory calls directly.
 */
package cn.zalsafen.alrinor.food_record.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateFoodRecordActivityPresenter_MembersInjector implements MembersInjector<CreateFoodRecordActivityPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public CreateFoodRecordActivityPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<CreateFoodRecordActivityPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new CreateFoodRecordActivityPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CreateFoodRecordActivityPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class sits in the
   * presenter's package.
   */
  public static void injectRxErrorHandler(CreateFoodRecordActivityPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
