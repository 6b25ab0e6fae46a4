/*
 * Builds FoodAccumulateActivityPresenter instances for Dagger. It takes the model and activity
 * from their providers, calls the @Inject constructor, then sets rxErrorHandler through the
 * members injector. Each get reads the providers again, so any sharing of instances depends on the
 * providers supplied.
 */
package cn.zalsafen.alrinor.food_record.mvp.presenter;

import cn.zalsafen.alrinor.food_record.mvp.model.FoodAccumulateActivityModel;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodAccumulateActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FoodAccumulateActivityPresenter_Factory implements Factory<FoodAccumulateActivityPresenter> {
  private final Provider<FoodAccumulateActivityModel> modelProvider;

  private final Provider<FoodAccumulateActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public FoodAccumulateActivityPresenter_Factory(
      Provider<FoodAccumulateActivityModel> modelProvider,
      Provider<FoodAccumulateActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public FoodAccumulateActivityPresenter get() {
    // Construction happens before field injection, so the presenter's constructor never sees a
    // non-null rxErrorHandler.
    FoodAccumulateActivityPresenter instance = newFoodAccumulateActivityPresenter(modelProvider.get(), viewProvider.get());
    FoodAccumulateActivityPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static FoodAccumulateActivityPresenter_Factory create(
      Provider<FoodAccumulateActivityModel> modelProvider,
      Provider<FoodAccumulateActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new FoodAccumulateActivityPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Constructs without injecting fields. A presenter made only here has a null rxErrorHandler
   * until injectRxErrorHandler runs.
   */
  public static FoodAccumulateActivityPresenter newFoodAccumulateActivityPresenter(
      FoodAccumulateActivityModel model, FoodAccumulateActivity rootView) {
    return new FoodAccumulateActivityPresenter(model, rootView);
  }
}
