/*
 * Builds SearchPresenter instances for Dagger from three providers. The model and view go to the
 * constructor, and the error handler is assigned afterwards through
 * SearchPresenter_MembersInjector. Each get() call asks every provider again and returns a new
 * presenter, while newSearchPresenter constructs one with no field injection.
 */
package cn.zalsafen.alrinor.rejection.selectgroup.presenter;

import cn.zalsafen.alrinor.rejection.selectgroup.data.SearchModel;
import cn.zalsafen.alrinor.rejection.selectgroup.view.SearchActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SearchModel> modelProvider;

  private final Provider<SearchActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SearchPresenter_Factory(
      Provider<SearchModel> modelProvider,
      Provider<SearchActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public SearchPresenter get() {
    SearchPresenter instance = new SearchPresenter(modelProvider.get(), viewProvider.get());
    // Field injection has to follow construction, because rxErrorHandler is an instance field that
    // exists only once the object is built.
    SearchPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static SearchPresenter_Factory create(
      Provider<SearchModel> modelProvider,
      Provider<SearchActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SearchPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * A presenter made here has a null rxErrorHandler until a members injector fills it.
   */
  public static SearchPresenter newSearchPresenter(SearchModel model, SearchActivity rootView) {
    return new SearchPresenter(model, rootView);
  }
}
