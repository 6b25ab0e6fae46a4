/*
 * Supplies SelectGoodsPresenter to Dagger. get() constructs the presenter from the model and
 * activity providers, then injects its RxErrorHandler through the members injector before
 * returning it. The static create builds the factory, and newSelectGoodsPresenter gives plain
 * construction with no field injection.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.presenter;

import cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel;
import cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingCartActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectGoodsPresenter_Factory implements Factory<SelectGoodsPresenter> {
  private final Provider<SelectGoodsModel> modelProvider;

  private final Provider<ShoppingCartActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SelectGoodsPresenter_Factory(
      Provider<SelectGoodsModel> modelProvider,
      Provider<ShoppingCartActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public SelectGoodsPresenter get() {
    // The providers are asked again on each get(); the model and activity instances come from
    // whatever their bindings return.
    SelectGoodsPresenter instance =
        newSelectGoodsPresenter(modelProvider.get(), viewProvider.get());
    // Must follow construction, because submitAppend and fetchGoodsTabList pass rxErrorHandler to
    // their subscribers.
    SelectGoodsPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static SelectGoodsPresenter_Factory create(
      Provider<SelectGoodsModel> modelProvider,
      Provider<ShoppingCartActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SelectGoodsPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Leaves rxErrorHandler unset; callers that use this directly must inject it afterwards.
   */
  public static SelectGoodsPresenter newSelectGoodsPresenter(SelectGoodsModel model,
      ShoppingCartActivity view) {
    return new SelectGoodsPresenter(model, view);
  }
}
