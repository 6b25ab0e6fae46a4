/*
 * Assigns the rxErrorHandler field of an existing FoodRecordDetailActivityPresenter from a
 * provider, either through injectMembers or through the static injectRxErrorHandler that the
 * factory calls directly.
 */
package cn.zalsafen.alrinor.food_record.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FoodRecordDetailActivityPresenter_MembersInjector implements MembersInjector<FoodRecordDetailActivityPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public FoodRecordDetailActivityPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<FoodRecordDetailActivityPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new FoodRecordDetailActivityPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  /**
   * Takes a value from the provider each time, so whether presenters share one handler depends on
   * how that provider is scoped.
   */
  @Override
  public void injectMembers(FoodRecordDetailActivityPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  /**
   * Direct assignment works because the field is package-visible and this class shares the
   * presenter's package; any earlier handler is replaced.
   */
  public static void injectRxErrorHandler(FoodRecordDetailActivityPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
