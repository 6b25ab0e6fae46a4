/*
 * Supplies OrderPresenter instances. get() builds the presenter from the model and activity
 * providers, then sets rxErrorHandler through OrderPresenter_MembersInjector; each call returns a
 * new object.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.presenter;

import cn.zalsafen.alrinor.wipcompletion.mvp.model.OrderModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListActivity;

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
    OrderPresenter instance = new OrderPresenter(modelProvider.get(), viewProvider.get());
    // The handler arrives after the constructor, so the constructor must not rely on it.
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
   * Returns a presenter with no rxErrorHandler; the caller must set it before audit or discard.
   */
  public static OrderPresenter newOrderPresenter(OrderModel model, OrderListActivity view) {
    return new OrderPresenter(model, view);
  }
}
