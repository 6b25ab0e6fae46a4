/*
 * Builds OrderPresenter instances for dependency injection: get() takes a model and an activity
 * from their providers, calls the constructor, then sets rxErrorHandler through
 * OrderPresenter_MembersInjector. create wraps the providers, and newOrderPresenter only calls the
 * constructor.
 */
package cn.zalsafen.alrinor.rejection.mvp.presenter;

import cn.zalsafen.alrinor.rejection.mvp.model.OrderModel;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderListActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final Provider<OrderModel> modelProvider;

  private final Provider<OrderListActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public OrderPresenter_Factory(
      Provider<OrderModel> modelProvider,
      Provider<OrderListActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public OrderPresenter get() {
    // Each call makes a new presenter and fills its handler field straight after the constructor.
    OrderPresenter instance = new OrderPresenter(modelProvider.get(), viewProvider.get());
    OrderPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static OrderPresenter_Factory create(
      Provider<OrderModel> modelProvider,
      Provider<OrderListActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new OrderPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * No field injection here, so the caller sets rxErrorHandler before audit or discard runs.
   */
  public static OrderPresenter newOrderPresenter(
      OrderModel model, OrderListActivity rootView) {
    return new OrderPresenter(model, rootView);
  }
}
