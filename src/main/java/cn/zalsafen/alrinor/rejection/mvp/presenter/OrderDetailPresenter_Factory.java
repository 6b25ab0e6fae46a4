/*
 * Builds OrderDetailPresenter instances for dependency injection. get() takes a model and an
 * activity from their providers, calls the constructor, and then sets rxErrorHandler through
 * OrderDetailPresenter_MembersInjector. The static create wraps the three providers, and
 * newOrderDetailPresenter only calls the constructor.
 */
package cn.zalsafen.alrinor.rejection.mvp.presenter;

import cn.zalsafen.alrinor.rejection.mvp.model.OrderDetailModel;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderDetailActivity;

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

  @Override
  public OrderDetailPresenter get() {
    // Each call builds a new presenter; the handler is set after construction because it is a
    // field, not a constructor parameter.
    OrderDetailPresenter instance = new OrderDetailPresenter(modelProvider.get(), viewProvider.get());
    OrderDetailPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static OrderDetailPresenter_Factory create(
      Provider<OrderDetailModel> modelProvider,
      Provider<OrderDetailActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new OrderDetailPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * This skips field injection, so the caller must set rxErrorHandler before any request runs.
   */
  public static OrderDetailPresenter newOrderDetailPresenter(
      OrderDetailModel model, OrderDetailActivity rootView) {
    return new OrderDetailPresenter(model, rootView);
  }
}
