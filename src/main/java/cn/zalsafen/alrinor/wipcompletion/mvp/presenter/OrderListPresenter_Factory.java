/*
 * Supplies OrderListPresenter instances. get() resolves the model and the fragment from their
 * providers, constructs the presenter, then fills rxErrorHandler through
 * OrderListPresenter_MembersInjector; each call yields a new instance.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.presenter;

import cn.zalsafen.alrinor.wipcompletion.mvp.model.OrderListModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderListFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
  private final Provider<OrderListModel> modelProvider;

  private final Provider<OrderListFragment> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public OrderListPresenter_Factory(Provider<OrderListModel> modelProvider,
      Provider<OrderListFragment> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public OrderListPresenter get() {
    // The handler is injected after construction, so the constructor cannot use it.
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
   * Returns a presenter without rxErrorHandler; the caller must set it before loadData.
   */
  public static OrderListPresenter newOrderListPresenter(
      OrderListModel model, OrderListFragment view) {
    return new OrderListPresenter(model, view);
  }
}
