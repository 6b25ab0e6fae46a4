/*
 * Supplies OrderCreatePresenter instances to Dagger: each get call builds a presenter from the
 * model and view providers and then injects rxErrorHandler into it through the members injector.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.presenter;

import cn.zalsafen.alrinor.wipcompletion.mvp.model.OrderCreateModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderCreateActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("rawtypes")
public final class OrderCreatePresenter_Factory implements Factory<OrderCreatePresenter>  {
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
    OrderCreatePresenter instance = new OrderCreatePresenter(modelProvider.get(), viewProvider.get());
    // Field injection must follow the constructor, so rxErrorHandler stays null between these two
    // lines.
    OrderCreatePresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static OrderCreatePresenter_Factory create(
      Provider<OrderCreateModel> modelProvider,
      Provider<OrderCreateActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new OrderCreatePresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Returns a presenter whose rxErrorHandler has not been set, so that field has to be injected
   * before any request method runs.
   */
  public static OrderCreatePresenter newOrderCreatePresenter(
      OrderCreateModel model, OrderCreateActivity view) {
    return new OrderCreatePresenter(model, view);
  }
}
