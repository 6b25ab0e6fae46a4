/*
 * Builds OrderCreatePresenter for the dependency graph from three providers. The model and
 * activity feed the constructor, and the RxErrorHandler is written into the presenter's field
 * afterwards through OrderCreatePresenter_MembersInjector.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.presenter;

import cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderCreateModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderCreateActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderCreatePresenter_Factory implements Factory<OrderCreatePresenter> {
  private final Provider<OrderCreateModel> modelProvider;

  private final Provider<OrderCreateActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public OrderCreatePresenter_Factory(
      Provider<OrderCreateModel> modelProvider,
      Provider<OrderCreateActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  /**
   * Constructs the presenter first and fills the handler field after, so each returned presenter
   * is complete; the providers are queried again on every call.
   */
  @Override
  public OrderCreatePresenter get() {
    OrderCreatePresenter instance =
        new OrderCreatePresenter(modelProvider.get(), viewProvider.get());
    OrderCreatePresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static OrderCreatePresenter_Factory create(
      Provider<OrderCreateModel> modelProvider,
      Provider<OrderCreateActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new OrderCreatePresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Constructs the presenter without setting rxErrorHandler, so the caller must inject that field
   * before any load or submit runs.
   */
  public static OrderCreatePresenter newOrderCreatePresenter(
      OrderCreateModel model, OrderCreateActivity view) {
    return new OrderCreatePresenter(model, view);
  }
}
