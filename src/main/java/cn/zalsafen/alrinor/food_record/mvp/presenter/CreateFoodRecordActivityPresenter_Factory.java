/*
 * Builds CreateFoodRecordActivityPresenter instances for Dagger. It takes the model and activity
 * from their providers, calls the @Inject constructor, then sets the error-handler field through
 * the members injector. Providers are read again on every get, so any sharing of instances depends
 * on the providers passed in.
 */
package cn.zalsafen.alrinor.food_record.mvp.presenter;

import cn.zalsafen.alrinor.food_record.mvp.model.CreateFoodRecordActivityModel;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.CreateFoodRecordActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateFoodRecordActivityPresenter_Factory implements Factory<CreateFoodRecordActivityPresenter> {
  private final Provider<CreateFoodRecordActivityModel> modelProvider;

  private final Provider<CreateFoodRecordActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public CreateFoodRecordActivityPresenter_Factory(
      Provider<CreateFoodRecordActivityModel> modelProvider,
      Provider<CreateFoodRecordActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public CreateFoodRecordActivityPresenter get() {
    // The presenter exists before its rxErrorHandler is assigned, so nothing in its constructor
    // can rely on that field.
    CreateFoodRecordActivityPresenter instance = newCreateFoodRecordActivityPresenter(modelProvider.get(), viewProvider.get());
    CreateFoodRecordActivityPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static CreateFoodRecordActivityPresenter_Factory create(
      Provider<CreateFoodRecordActivityModel> modelProvider,
      Provider<CreateFoodRecordActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new CreateFoodRecordActivityPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * A plain constructor call with no field injection. A presenter made only this way keeps a null
   * rxErrorHandler until injectRxErrorHandler is applied to it.
   */
  public static CreateFoodRecordActivityPresenter newCreateFoodRecordActivityPresenter(
      CreateFoodRecordActivityModel model, CreateFoodRecordActivity rootView) {
    return new CreateFoodRecordActivityPresenter(model, rootView);
  }
}
