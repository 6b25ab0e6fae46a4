/*
 * Builds FoodDetailPresenter for the dependency graph: get() takes a model and an activity from
 * their providers, calls the constructor, and then sets rxErrorHandler through
 * FoodDetailPresenter_MembersInjector. Each get() call creates a new presenter and asks every
 * provider again.
 */
package cn.zalsafen.alrinor.food_record.mvp.presenter;

import cn.zalsafen.alrinor.food_record.mvp.model.FoodDetailModel;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodDetailActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FoodDetailPresenter_Factory implements Factory<FoodDetailPresenter> {
  private final Provider<FoodDetailModel> modelProvider;

  private final Provider<FoodDetailActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public FoodDetailPresenter_Factory(
      Provider<FoodDetailModel> modelProvider,
      Provider<FoodDetailActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  /**
   * Field injection has to follow construction, so rxErrorHandler is unset while the constructor
   * runs and is set before the instance is returned.
   */
  @Override
  public FoodDetailPresenter get() {
    FoodDetailPresenter instance = new FoodDetailPresenter(modelProvider.get(), viewProvider.get());
    FoodDetailPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static FoodDetailPresenter_Factory create(
      Provider<FoodDetailModel> modelProvider,
      Provider<FoodDetailActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new FoodDetailPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Only calls the constructor, so rxErrorHandler stays null until injectRxErrorHandler or a
   * MembersInjector sets it, and every request method passes that field to its subscriber.
   */
  public static FoodDetailPresenter newFoodDetailPresenter(FoodDetailModel model,
      FoodDetailActivity view) {
    return new FoodDetailPresenter(model, view);
  }
}
