/*
 * Builds OrderDetailPresenter for the dependency graph from three providers. The model and
 * activity feed the constructor, and the RxErrorHandler is written into the presenter's field
 * afterwards through OrderDetailPresenter_MembersInjector.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.presenter;

import cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderDetailModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderDetailActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final Provider<OrderDetailModel> modelProvider;

  private final Provider<OrderDetailActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public OrderDetailPresenter_Factory(
      Provider<OrderDetailModel> modelProvider,
      Provider<OrderDetailActivity> viewProvider,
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
  public OrderDetailPresenter get() {
    OrderDetailPresenter instance =
        new OrderDetailPresenter(modelProvider.get(), viewProvider.get());
    OrderDetailPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static OrderDetailPresenter_Factory create(
      Provider<OrderDetailModel> modelProvider,
      Provider<OrderDetailActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new OrderDetailPresenter_Factory(
        modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Constructs the presenter without setting rxErrorHandler, so the caller must inject that field
   * before any request runs.
   */
  public static OrderDetailPresenter newOrderDetailPresenter(
      OrderDetailModel model, OrderDetailActivity view) {
    return new OrderDetailPresenter(model, view);
  }
}
