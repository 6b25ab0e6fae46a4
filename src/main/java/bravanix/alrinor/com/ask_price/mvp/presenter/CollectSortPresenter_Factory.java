/*
 * Builds CollectSortPresenter for the injection graph. get() takes a model and a view from their
 * providers, runs the constructor, then sets rxErrorHandler through the members injector. The
 * static newCollectSortPresenter skips that second step, so a presenter made with it keeps a null
 * rxErrorHandler until it is injected.
 */
package bravanix.alrinor.com.ask_price.mvp.presenter;

import bravanix.alrinor.com.ask_price.mvp.model.CollectModel;
import bravanix.alrinor.com.ask_price.mvp.view.CollectSortActivity;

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
    // Each get() asks every provider again, so whether model, view and handler are shared between
    // presenters depends on how those providers are scoped.
    CollectSortPresenter instance = new CollectSortPresenter(modelProvider.get(), viewProvider.get());
    CollectSortPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static CollectSortPresenter_Factory create(Provider<CollectModel> modelProvider,
      Provider<CollectSortActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new CollectSortPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static CollectSortPresenter newCollectSortPresenter(CollectModel model,
      CollectSortActivity view) {
    return new CollectSortPresenter(model, view);
  }
}
