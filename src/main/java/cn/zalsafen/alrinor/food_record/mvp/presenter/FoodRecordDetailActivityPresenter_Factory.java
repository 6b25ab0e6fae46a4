/*
 * Creates FoodRecordDetailActivityPresenter instances for the dependency graph: each get() takes a
 * model and an activity from the providers, runs the constructor, and then assigns rxErrorHandler
 * via FoodRecordDetailActivityPresenter_MembersInjector. A new presenter is built on every call.
 */
package cn.zalsafen.alrinor.food_record.mvp.presenter;

import cn.zalsafen.alrinor.food_record.mvp.model.FoodRecordDetailActivityModel;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodRecordDetailActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FoodRecordDetailActivityPresenter_Factory implements Factory<FoodRecordDetailActivityPresenter> {
  private final Provider<FoodRecordDetailActivityModel> modelProvider;

  private final Provider<FoodRecordDetailActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public FoodRecordDetailActivityPresenter_Factory(
      Provider<FoodRecordDetailActivityModel> modelProvider,
      Provider<FoodRecordDetailActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  /**
   * Construction comes first and field injection second, so the constructor cannot rely on
   * rxErrorHandler; both request methods read it when they subscribe.
   */
  @Override
  public FoodRecordDetailActivityPresenter get() {
    FoodRecordDetailActivityPresenter instance =
        new FoodRecordDetailActivityPresenter(modelProvider.get(), viewProvider.get());
    FoodRecordDetailActivityPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static FoodRecordDetailActivityPresenter_Factory create(
      Provider<FoodRecordDetailActivityModel> modelProvider,
      Provider<FoodRecordDetailActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new FoodRecordDetailActivityPresenter_Factory(
        modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Skips field injection and leaves rxErrorHandler null, so a caller using this has to set the
   * handler separately, since both request methods pass that field to ErrorHandleSubscriber.
   */
  public static FoodRecordDetailActivityPresenter newFoodRecordDetailActivityPresenter(
      FoodRecordDetailActivityModel model, FoodRecordDetailActivity view) {
    return new FoodRecordDetailActivityPresenter(model, view);
  }
}
