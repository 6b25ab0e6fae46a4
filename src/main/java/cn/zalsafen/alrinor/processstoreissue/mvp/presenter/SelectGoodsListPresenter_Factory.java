/*
 * Builds SelectGoodsListPresenter for the dependency graph. Each get() call takes a model and a
 * root view from their providers and passes them to the constructor. It then sets the
 * rxErrorHandler field through the members injector before returning. Nothing is cached, so every
 * call builds a new presenter.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.presenter;

import cn.zalsafen.alrinor.processstoreissue.mvp.model.SelectGoodsModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.ShoppingChildFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectGoodsListPresenter_Factory implements Factory<SelectGoodsListPresenter> {
  private final Provider<SelectGoodsModel> modelProvider;

  private final Provider<ShoppingChildFragment> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SelectGoodsListPresenter_Factory(
      Provider<SelectGoodsModel> modelProvider,
      Provider<ShoppingChildFragment> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public SelectGoodsListPresenter get() {
    // Constructor injection comes first and field injection second, so the returned instance
    // already has its error handler.
    SelectGoodsListPresenter instance =
        newSelectGoodsListPresenter(modelProvider.get(), rootViewProvider.get());
    SelectGoodsListPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static SelectGoodsListPresenter_Factory create(
      Provider<SelectGoodsModel> modelProvider,
      Provider<ShoppingChildFragment> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SelectGoodsListPresenter_Factory(
        modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  /**
   * Calls only the constructor; an instance built this way alone has a null rxErrorHandler until
   * injectRxErrorHandler is called.
   */
  public static SelectGoodsListPresenter newSelectGoodsListPresenter(
      SelectGoodsModel model, ShoppingChildFragment rootView) {
    return new SelectGoodsListPresenter(model, rootView);
  }
}
