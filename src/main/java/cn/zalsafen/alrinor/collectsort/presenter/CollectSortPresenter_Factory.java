/*
 * Dagger factory for CollectSortPresenter. get() constructs the presenter from the provided
 * repository and activity, then sets its RxErrorHandler field through the members injector.
 * Nothing is cached, so every get() returns a new presenter. create only wraps the three
 * providers, and newCollectSortPresenter builds a presenter without field injection.
 */
package cn.zalsafen.alrinor.collectsort.presenter;

import cn.zalsafen.alrinor.collectsort.data.CollectRepository;
import cn.zalsafen.alrinor.collectsort.view.CollectSortActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectSortPresenter_Factory implements Factory<CollectSortPresenter> {
  private final Provider<CollectRepository> modelProvider;

  private final Provider<CollectSortActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public CollectSortPresenter_Factory(
      Provider<CollectRepository> modelProvider,
      Provider<CollectSortActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public CollectSortPresenter get() {
    // rxErrorHandler stays null until the next call, so the constructor cannot use it.
    CollectSortPresenter instance =
        new CollectSortPresenter(modelProvider.get(), viewProvider.get());
    CollectSortPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static CollectSortPresenter_Factory create(
      Provider<CollectRepository> modelProvider,
      Provider<CollectSortActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new CollectSortPresenter_Factory(
        modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * The presenter's rxErrorHandler stays unset unless it is injected afterward.
   */
  public static CollectSortPresenter newCollectSortPresenter(
      CollectRepository model, CollectSortActivity rootView) {
    return new CollectSortPresenter(model, rootView);
  }
}
