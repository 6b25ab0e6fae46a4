/*
 * Builds OrderSearchPresenter for Dagger. get() takes fresh values from the providers, builds the
 * presenter with the model and the activity, then sets rxErrorHandler through the members injector
 * before returning it. create() only wraps the providers, while newOrderSearchPresenter builds one
 * from given objects without setting the handler.
 */
package cn.zalsafen.alrinor.rejection.mvp.presenter;

import cn.zalsafen.alrinor.rejection.mvp.model.OrderSearchModel;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderSearchActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderSearchPresenter_Factory implements Factory<OrderSearchPresenter> {
  private final Provider<OrderSearchModel> modelProvider;

  private final Provider<OrderSearchActivity> activityProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public OrderSearchPresenter_Factory(
      Provider<OrderSearchModel> modelProvider,
      Provider<OrderSearchActivity> activityProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.activityProvider = activityProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public OrderSearchPresenter get() {
    // Constructor arguments come first and field injection second, so rxErrorHandler is still
    // unset while the constructor runs.
    OrderSearchPresenter instance =
        new OrderSearchPresenter(modelProvider.get(), activityProvider.get());
    OrderSearchPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static OrderSearchPresenter_Factory create(
      Provider<OrderSearchModel> modelProvider,
      Provider<OrderSearchActivity> activityProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new OrderSearchPresenter_Factory(modelProvider, activityProvider, rxErrorHandlerProvider);
  }

  public static OrderSearchPresenter newOrderSearchPresenter(
      OrderSearchModel model, OrderSearchActivity activity) {
    return new OrderSearchPresenter(model, activity);
  }
}
