/*
 * Creates OrderPresenter instances: get() constructs one from the provided OrderModel and
 * OrderListActivity, then fills rxErrorHandler through OrderPresenter_MembersInjector. A presenter
 * obtained this way is ready to subscribe. The providers are queried on each get() call, not when
 * the factory is built.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.presenter;

import cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final Provider<OrderModel> modelProvider;

  private final Provider<OrderListActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public OrderPresenter_Factory(Provider<OrderModel> modelProvider,
      Provider<OrderListActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public OrderPresenter get() {
    // The handler is set only after the constructor returns, so the constructor must not use it.
    OrderPresenter instance = new OrderPresenter(modelProvider.get(), viewProvider.get());
    OrderPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static OrderPresenter_Factory create(Provider<OrderModel> modelProvider,
      Provider<OrderListActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new OrderPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Returns a presenter whose rxErrorHandler is still null; it must be injected before audit,
   * antiauditOrder or discard builds a subscriber.
   */
  public static OrderPresenter newOrderPresenter(OrderModel model, OrderListActivity rootView) {
    return new OrderPresenter(model, rootView);
  }
}
