/*
 * Supplies OrderDetailPresenter instances to the injector. get() resolves the model and the
 * activity from their providers, constructs the presenter, and then sets rxErrorHandler through
 * OrderDetailPresenter_MembersInjector, so the handler is filled in only after construction. get()
 * caches nothing; each call builds a new presenter.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.presenter;

import cn.zalsafen.alrinor.wipcompletion.mvp.model.OrderDetailModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.OrderDetailActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final Provider<OrderDetailModel> modelProvider;

  private final Provider<OrderDetailActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public OrderDetailPresenter_Factory(Provider<OrderDetailModel> modelProvider,
      Provider<OrderDetailActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    OrderDetailPresenter instance =
        new OrderDetailPresenter(modelProvider.get(), viewProvider.get());
    OrderDetailPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static OrderDetailPresenter_Factory create(
      Provider<OrderDetailModel> modelProvider,
      Provider<OrderDetailActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new OrderDetailPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Builds a presenter without rxErrorHandler; the caller must set it through injectRxErrorHandler
   * before any load method runs.
   */
  public static OrderDetailPresenter newOrderDetailPresenter(
      OrderDetailModel model, OrderDetailActivity view) {
    return new OrderDetailPresenter(model, view);
  }
}
