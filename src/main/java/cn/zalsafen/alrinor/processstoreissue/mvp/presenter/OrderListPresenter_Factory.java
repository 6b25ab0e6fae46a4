/*
 * Builds OrderListPresenter instances: get() takes a model and an OrderListFragment view from
 * their providers, passes them to the constructor, then sets the rxErrorHandler field through
 * OrderListPresenter_MembersInjector. Because construction comes first, the handler is not yet set
 * while the constructor runs.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.presenter;

import cn.zalsafen.alrinor.processstoreissue.mvp.model.OrderListModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.OrderListFragment;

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
    // Each call asks every provider again, so whether two presenters share a model or view depends
    // on how those providers are scoped.
    OrderListPresenter instance = new OrderListPresenter(modelProvider.get(), viewProvider.get());
    OrderListPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static OrderListPresenter_Factory create(Provider<OrderListModel> modelProvider,
      Provider<OrderListFragment> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new OrderListPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Builds a presenter without setting rxErrorHandler; the returned instance has no handler until
   * that field is injected separately.
   */
  public static OrderListPresenter newOrderListPresenter(OrderListModel model,
      OrderListFragment rootView) {
    return new OrderListPresenter(model, rootView);
  }
}
