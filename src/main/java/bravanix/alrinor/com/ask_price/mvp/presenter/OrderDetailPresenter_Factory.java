/*
 * Supplies OrderDetailPresenter instances to the dependency graph: get() takes a model and a view
 * from their providers, calls the constructor, and then sets the RxErrorHandler field through
 * OrderDetailPresenter_MembersInjector.
 */
package bravanix.alrinor.com.ask_price.mvp.presenter;

import bravanix.alrinor.com.ask_price.mvp.model.OrderDetailModel;
import bravanix.alrinor.com.ask_price.mvp.view.OrderDetailActivity;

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
    // Each call builds a new presenter from fresh provider values; the error handler is set only
    // after the constructor returns.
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
    return new OrderDetailPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * This builds the presenter without setting rxErrorHandler, so a caller must inject it before
   * any request is started.
   */
  public static OrderDetailPresenter newOrderDetailPresenter(
      OrderDetailModel model, OrderDetailActivity view) {
    return new OrderDetailPresenter(model, view);
  }
}
