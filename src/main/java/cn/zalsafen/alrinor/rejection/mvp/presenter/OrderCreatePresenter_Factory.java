/*
 * Supplies OrderCreatePresenter instances from providers of the model, the activity and the error
 * handler. get constructs the presenter with the model and view first, then writes rxErrorHandler
 * through the members injector's static method, and each call returns a new instance. create wraps
 * the providers, and newOrderCreatePresenter builds a presenter without its handler.
 */
package cn.zalsafen.alrinor.rejection.mvp.presenter;

import cn.zalsafen.alrinor.rejection.mvp.model.OrderCreateModel;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderCreateActivity;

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

  @Override
  public OrderCreatePresenter get() {
    // The providers are asked on every get, so any scoping of the model or activity is decided by
    // those providers, not here.
    OrderCreatePresenter instance =
        newOrderCreatePresenter(modelProvider.get(), viewProvider.get());
    OrderCreatePresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static OrderCreatePresenter_Factory create(
      Provider<OrderCreateModel> modelProvider,
      Provider<OrderCreateActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new OrderCreatePresenter_Factory(
        modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static OrderCreatePresenter newOrderCreatePresenter(
      OrderCreateModel model, OrderCreateActivity view) {
    return new OrderCreatePresenter(model, view);
  }
}
