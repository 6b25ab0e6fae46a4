/*
 * Builds FoodRecordDetailFragmentPresenter instances: the three providers are stored when the
 * factory is made, and each get() pulls a model and a view, passes them to the presenter's
 * constructor, then sets the error handler field through the members injector's static helper. The
 * static create() and the constructor-only method give callers the same wiring without going
 * through an instance.
 */
package cn.zalsafen.alrinor.food_record.mvp.presenter;

import cn.zalsafen.alrinor.food_record.mvp.model.FoodRecordDetailFragmentModel;
import cn.zalsafen.alrinor.food_record.mvp.view.fragment.FoodRecordDetailFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FoodRecordDetailFragmentPresenter_Factory implements Factory<FoodRecordDetailFragmentPresenter> {
  /**
   * Sources for the presenter's two constructor arguments and its field-injected error handler;
   * all three are read only inside get().
   */
  private final Provider<FoodRecordDetailFragmentModel> modelProvider;

  private final Provider<FoodRecordDetailFragment> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public FoodRecordDetailFragmentPresenter_Factory(
      Provider<FoodRecordDetailFragmentModel> modelProvider,
      Provider<FoodRecordDetailFragment> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  /**
   * Construction must come before injection because rxErrorHandler is a field, not a constructor
   * argument; every call builds a new presenter from whatever the providers return at that moment.
   */
  @Override
  public FoodRecordDetailFragmentPresenter get() {
    FoodRecordDetailFragmentPresenter instance = new FoodRecordDetailFragmentPresenter(modelProvider.get(), viewProvider.get());
    FoodRecordDetailFragmentPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, letting callers build the factory from its providers in
   * one expression.
   */
  public static FoodRecordDetailFragmentPresenter_Factory create(
      Provider<FoodRecordDetailFragmentModel> modelProvider,
      Provider<FoodRecordDetailFragment> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new FoodRecordDetailFragmentPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Calls the constructor alone, so the returned presenter's rxErrorHandler stays unset until
   * injectRxErrorHandler or a members injector assigns it.
   */
  public static FoodRecordDetailFragmentPresenter newFoodRecordDetailFragmentPresenter(
      FoodRecordDetailFragmentModel model, FoodRecordDetailFragment view) {
    return new FoodRecordDetailFragmentPresenter(model, view);
  }
}
