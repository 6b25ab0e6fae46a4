/*
 * Builds CreateOrderWipCompletionPresenter for Dagger. get() asks each provider for a value and
 * calls the constructor with the model and the activity. It then sets rxErrorHandler through the
 * members injector, so the presenter is complete before it is returned.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.presenter;

import cn.zalsafen.alrinor.wipcompletion.mvp.model.CreateOrderWipCompletionModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.CreateOrderWipCompletionActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateOrderWipCompletionPresenter_Factory implements Factory<CreateOrderWipCompletionPresenter> {
  private final Provider<CreateOrderWipCompletionModel> modelProvider;

  private final Provider<CreateOrderWipCompletionActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public CreateOrderWipCompletionPresenter_Factory(
      Provider<CreateOrderWipCompletionModel> modelProvider,
      Provider<CreateOrderWipCompletionActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public CreateOrderWipCompletionPresenter get() {
    CreateOrderWipCompletionPresenter instance = new CreateOrderWipCompletionPresenter(modelProvider.get(), viewProvider.get());
    // Must come after construction, because the handler is a field and not a constructor argument,
    // and the network methods need it set.
    CreateOrderWipCompletionPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static CreateOrderWipCompletionPresenter_Factory create(
      Provider<CreateOrderWipCompletionModel> modelProvider,
      Provider<CreateOrderWipCompletionActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new CreateOrderWipCompletionPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Builds the presenter without injecting rxErrorHandler, so a presenter from this method has a
   * null handler until something sets it.
   */
  public static CreateOrderWipCompletionPresenter newCreateOrderWipCompletionPresenter(
      CreateOrderWipCompletionModel model, CreateOrderWipCompletionActivity view) {
    return new CreateOrderWipCompletionPresenter(model, view);
  }
}
