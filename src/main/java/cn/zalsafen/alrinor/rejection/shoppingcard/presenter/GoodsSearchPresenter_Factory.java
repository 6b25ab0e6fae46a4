/*
 * Creates GoodsSearchPresenter instances. get() constructs the presenter from the model and view
 * providers, then sets its RxErrorHandler field, so each call returns a new, fully injected
 * presenter. newGoodsSearchPresenter builds one without the handler.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.presenter;

import cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel;
import cn.zalsafen.alrinor.rejection.shoppingcard.view.GoodsSearchActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoodsSearchPresenter_Factory implements Factory<GoodsSearchPresenter> {
  private final Provider<SelectGoodsModel> modelProvider;

  private final Provider<GoodsSearchActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public GoodsSearchPresenter_Factory(Provider<SelectGoodsModel> modelProvider,
      Provider<GoodsSearchActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public GoodsSearchPresenter get() {
    // The constructor runs first. The handler is written afterwards through the member injector's
    // static helper.
    GoodsSearchPresenter instance = new GoodsSearchPresenter(modelProvider.get(), viewProvider.get());
    GoodsSearchPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static GoodsSearchPresenter_Factory create(Provider<SelectGoodsModel> modelProvider,
      Provider<GoodsSearchActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new GoodsSearchPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  // The returned presenter has a null rxErrorHandler until it is injected.
  public static GoodsSearchPresenter newGoodsSearchPresenter(SelectGoodsModel model, GoodsSearchActivity view) {
    return new GoodsSearchPresenter(model, view);
  }
}
