/*
 * Creates FoodRecordListFragmentPresenter instances: the constructor stores providers for the
 * model, the fragment and the error handler, and each get() constructs the presenter from the
 * first two and then injects the handler through the members injector's static helper. The static
 * methods expose the same steps without a factory instance.
 */
package cn.zalsafen.alrinor.food_record.mvp.presenter;

import cn.zalsafen.alrinor.food_record.mvp.model.FoodRecordListFragmentModel;
import cn.zalsafen.alrinor.food_record.mvp.view.fragment.FoodRecordListFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FoodRecordListFragmentPresenter_Factory implements Factory<FoodRecordListFragmentPresenter> {
  /**
   * Providers read only in get(); model and view become constructor arguments and the handler
   * fills the injected field.
   */
  private final Provider<FoodRecordListFragmentModel> modelProvider;

  private final Provider<FoodRecordListFragment> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public FoodRecordListFragmentPresenter_Factory(
      Provider<FoodRecordListFragmentModel> modelProvider,
      Provider<FoodRecordListFragment> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  /**
   * Field injection follows construction since rxErrorHandler is not a constructor parameter; each
   * call yields a separate presenter.
   */
  @Override
  public FoodRecordListFragmentPresenter get() {
    FoodRecordListFragmentPresenter instance = new FoodRecordListFragmentPresenter(modelProvider.get(), viewProvider.get());
    FoodRecordListFragmentPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Builds the factory from its three providers in one expression, matching the constructor.
   */
  public static FoodRecordListFragmentPresenter_Factory create(
      Provider<FoodRecordListFragmentModel> modelProvider,
      Provider<FoodRecordListFragment> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new FoodRecordListFragmentPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Constructor only: rxErrorHandler is left null until injectRxErrorHandler or a members injector
   * assigns it.
   */
  public static FoodRecordListFragmentPresenter newFoodRecordListFragmentPresenter(
      FoodRecordListFragmentModel model, FoodRecordListFragment view) {
    return new FoodRecordListFragmentPresenter(model, view);
  }
}
