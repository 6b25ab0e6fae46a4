/*
 * Produces FoodRecordListActivityPresenter instances for dependency injection: the factory holds
 * providers for the model, the view and the error handler, and each get() builds the presenter
 * from the first two and then assigns the handler through the members injector's static helper.
 * create() and the constructor-only static method offer the same construction from plain code.
 */
package cn.zalsafen.alrinor.food_record.mvp.presenter;

import cn.zalsafen.alrinor.food_record.mvp.model.FoodRecordListActivityModel;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodRecordListActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FoodRecordListActivityPresenter_Factory implements Factory<FoodRecordListActivityPresenter> {
  /**
   * Held only to be read in get(); the model and view feed the constructor and the handler feeds
   * field injection.
   */
  private final Provider<FoodRecordListActivityModel> modelProvider;

  private final Provider<FoodRecordListActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public FoodRecordListActivityPresenter_Factory(
      Provider<FoodRecordListActivityModel> modelProvider,
      Provider<FoodRecordListActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  /**
   * The handler is set after construction because it is a field, so the constructor body never
   * sees it; every call returns a new presenter.
   */
  @Override
  public FoodRecordListActivityPresenter get() {
    FoodRecordListActivityPresenter instance = new FoodRecordListActivityPresenter(modelProvider.get(), viewProvider.get());
    FoodRecordListActivityPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor so the factory can be created from its three providers
   * in one call.
   */
  public static FoodRecordListActivityPresenter_Factory create(
      Provider<FoodRecordListActivityModel> modelProvider,
      Provider<FoodRecordListActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new FoodRecordListActivityPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Skips field injection, so the caller must still assign rxErrorHandler, for example through
   * injectRxErrorHandler, before any request subscribes.
   */
  public static FoodRecordListActivityPresenter newFoodRecordListActivityPresenter(
      FoodRecordListActivityModel model, FoodRecordListActivity view) {
    return new FoodRecordListActivityPresenter(model, view);
  }
}
