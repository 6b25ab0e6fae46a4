/*
 * Creates OrderPresenter instances from three providers: get() takes a model and a view, runs the
 * constructor, then sets rxErrorHandler through OrderPresenter_MembersInjector before returning.
 * newOrderPresenter only runs the constructor, so its result still has rxErrorHandler at null
 * until something injects it.
 */
package bravanix.alrinor.com.ask_price.mvp.presenter;

import bravanix.alrinor.com.ask_price.mvp.model.OrderModel;
import bravanix.alrinor.com.ask_price.mvp.view.OrderListActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final Provider<OrderModel> modelProvider;

  private final Provider<OrderListActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public OrderPresenter_Factory(Provider<OrderModel> modelProvider,
      Provider<OrderListActivity> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public OrderPresenter get() {
    // Each get() builds a new presenter and asks both providers again.
    OrderPresenter instance = new OrderPresenter(modelProvider.get(), viewProvider.get());
    // The handler is a field rather than a constructor argument, so it can only be set once the
    // instance exists.
    OrderPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static OrderPresenter_Factory create(Provider<OrderModel> modelProvider,
      Provider<OrderListActivity> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new OrderPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static OrderPresenter newOrderPresenter(OrderModel model, OrderListActivity view) {
    return new OrderPresenter(model, view);
  }
}
