/*
 * Builds a CollectSortPresenter in two steps: the constructor receives the model and screen from
 * their providers, then the error handler is written into the field. Each get call asks every
 * provider again and returns a new presenter.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.presenter;

import cn.zalsafen.alrinor.processstoreissue.mvp.model.CollectModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.CollectSortActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectSortPresenter_Factory implements Factory<CollectSortPresenter> {
  private final Provider<CollectModel> modelProvider;

  private final Provider<CollectSortActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public CollectSortPresenter_Factory(Provider<CollectModel> modelProvider,
      Provider<CollectSortActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public CollectSortPresenter get() {
    // The handler is assigned only after construction, and the presenter's request method relies
    // on it being set before use.
    CollectSortPresenter instance = new CollectSortPresenter(modelProvider.get(), viewProvider.get());
    CollectSortPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static CollectSortPresenter_Factory create(Provider<CollectModel> modelProvider,
      Provider<CollectSortActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new CollectSortPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Calls only the constructor, so the returned presenter has no error handler until one is
   * injected separately.
   */
  public static CollectSortPresenter newCollectSortPresenter(CollectModel model,
      CollectSortActivity view) {
    return new CollectSortPresenter(model, view);
  }
}
