/*
 * Builds OrderCreatePresenter instances for Dagger. get() creates one from the model and view
 * providers and then sets its error handler through the members injector, because that dependency
 * is a field rather than a constructor argument. Every get() call makes a new presenter. The
 * static methods give a factory or a presenter without an existing instance.
 */
package bravanix.alrinor.com.ask_price.mvp.presenter;

import bravanix.alrinor.com.ask_price.mvp.model.OrderCreateModel;
import bravanix.alrinor.com.ask_price.mvp.view.OrderCreateActivity;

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
    // The constructor runs first and the field is set second, because rxErrorHandler can only be
    // assigned once the object exists.
    final OrderCreatePresenter instance =
        new OrderCreatePresenter(modelProvider.get(), viewProvider.get());
    OrderCreatePresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static OrderCreatePresenter_Factory create(
      Provider<OrderCreateModel> modelProvider,
      Provider<OrderCreateActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new OrderCreatePresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Builds with the constructor alone, so rxErrorHandler stays unset until injectRxErrorHandler is
   * called on the result.
   */
  public static OrderCreatePresenter newOrderCreatePresenter(
      OrderCreateModel model, OrderCreateActivity view) {
    return new OrderCreatePresenter(model, view);
  }
}
