/*
 * Builds SelectGoodsPresenter instances for dependency injection. get() constructs one from the
 * model and SelectGoodsActivity providers, then stores the RxErrorHandler through
 * SelectGoodsPresenter_MembersInjector so the field is filled before the presenter is returned.
 */
package bravanix.alrinor.com.ask_price.mvp.presenter;

import bravanix.alrinor.com.ask_price.mvp.model.SelectGoodsModel;
import bravanix.alrinor.com.ask_price.mvp.view.SelectGoodsActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectGoodsPresenter_Factory implements Factory<SelectGoodsPresenter> {
  private final Provider<SelectGoodsModel> modelProvider;

  private final Provider<SelectGoodsActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SelectGoodsPresenter_Factory(
      Provider<SelectGoodsModel> modelProvider,
      Provider<SelectGoodsActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public SelectGoodsPresenter get() {
    // Every get() builds a new presenter. The handler is a field and not a constructor parameter,
    // so it can only be stored after construction.
    SelectGoodsPresenter instance = new SelectGoodsPresenter(modelProvider.get(), viewProvider.get());
    SelectGoodsPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static SelectGoodsPresenter_Factory create(
      Provider<SelectGoodsModel> modelProvider,
      Provider<SelectGoodsActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SelectGoodsPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Calls only the constructor and leaves rxErrorHandler unset, so the request methods need it
   * injected later.
   */
  public static SelectGoodsPresenter newSelectGoodsPresenter(SelectGoodsModel model,
      SelectGoodsActivity view) {
    return new SelectGoodsPresenter(model, view);
  }
}
