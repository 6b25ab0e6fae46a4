/*
 * Builds a ShopListPresenter from three providers. The model and view go to the constructor, and
 * the error handler is then written into the new instance's field through the members injector.
 * Each get call pulls values from the providers and returns a new presenter; create is a static
 * wrapper around the constructor.
 */
package cn.zalsafen.alrinor.login.mvp.presenter;

import cn.zalsafen.alrinor.login.mvp.model.ShopListModel;
import cn.zalsafen.alrinor.login.mvp.view.ShopListActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopListPresenter_Factory implements Factory<ShopListPresenter> {
  private final Provider<ShopListModel> modelProvider;

  private final Provider<ShopListActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ShopListPresenter_Factory(
      Provider<ShopListModel> modelProvider,
      Provider<ShopListActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public ShopListPresenter get() {
    ShopListPresenter instance = new ShopListPresenter(modelProvider.get(), viewProvider.get());
    // Field injection must follow construction, since it writes into the instance just created.
    ShopListPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static ShopListPresenter_Factory create(
      Provider<ShopListModel> modelProvider,
      Provider<ShopListActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ShopListPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Skips field injection, so the returned presenter keeps a null rxErrorHandler until
   * injectRxErrorHandler is called on it.
   */
  public static ShopListPresenter newShopListPresenter(ShopListModel model, ShopListActivity view) {
    return new ShopListPresenter(model, view);
  }
}
