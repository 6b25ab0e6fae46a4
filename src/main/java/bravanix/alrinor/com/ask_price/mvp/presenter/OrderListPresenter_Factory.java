/*
 * Supplies OrderListPresenter instances: get() builds one from the model and fragment providers,
 * then sets its RxErrorHandler field through OrderListPresenter_MembersInjector.
 */
package bravanix.alrinor.com.ask_price.mvp.presenter;

import bravanix.alrinor.com.ask_price.mvp.model.OrderListModel;
import bravanix.alrinor.com.ask_price.mvp.view.OrderListFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
  private final Provider<OrderListModel> modelProvider;

  private final Provider<OrderListFragment> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public OrderListPresenter_Factory(
      Provider<OrderListModel> modelProvider,
      Provider<OrderListFragment> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public OrderListPresenter get() {
    // A new presenter is created on every call, and the error handler is set only after
    // construction.
    OrderListPresenter instance = new OrderListPresenter(modelProvider.get(), viewProvider.get());
    OrderListPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static OrderListPresenter_Factory create(
      Provider<OrderListModel> modelProvider,
      Provider<OrderListFragment> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new OrderListPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Leaves rxErrorHandler unset, so the caller must inject it before loadData runs.
   */
  public static OrderListPresenter newOrderListPresenter(
      OrderListModel model, OrderListFragment view) {
    return new OrderListPresenter(model, view);
  }
}
