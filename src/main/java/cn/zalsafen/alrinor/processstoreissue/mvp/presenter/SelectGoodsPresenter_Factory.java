/*
 * Builds SelectGoodsPresenter for the dependency graph. Each get() call takes a model and an
 * activity from their providers, constructs the presenter, then sets rxErrorHandler through the
 * members injector before returning it. Nothing is cached here, so any sharing of one instance per
 * activity has to come from the scoped component.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.presenter;

import cn.zalsafen.alrinor.processstoreissue.mvp.model.SelectGoodsModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.SelectGoodsActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectGoodsPresenter_Factory implements Factory<SelectGoodsPresenter> {
  private final Provider<SelectGoodsModel> modelProvider;

  private final Provider<SelectGoodsActivity> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SelectGoodsPresenter_Factory(
      Provider<SelectGoodsModel> modelProvider,
      Provider<SelectGoodsActivity> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public SelectGoodsPresenter get() {
    // The constructor runs before the field is injected, so rxErrorHandler is set only once get()
    // returns.
    SelectGoodsPresenter instance =
        newSelectGoodsPresenter(modelProvider.get(), rootViewProvider.get());
    SelectGoodsPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static SelectGoodsPresenter_Factory create(
      Provider<SelectGoodsModel> modelProvider,
      Provider<SelectGoodsActivity> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SelectGoodsPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  /**
   * Constructor only; an instance built through this alone leaves rxErrorHandler null.
   */
  public static SelectGoodsPresenter newSelectGoodsPresenter(
      SelectGoodsModel model, SelectGoodsActivity rootView) {
    return new SelectGoodsPresenter(model, rootView);
  }
}
