/*
 * Supplies SearchPresenter instances: get() builds one from the SearchModel and SearchActivity
 * providers, then sets rxErrorHandler with SearchPresenter_MembersInjector. create only stores the
 * three providers, and nothing is requested from them until get() is called.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.presenter;

import cn.zalsafen.alrinor.processstoreissue.mvp.model.SearchModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.SearchActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SearchModel> modelProvider;

  private final Provider<SearchActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SearchPresenter_Factory(Provider<SearchModel> modelProvider,
      Provider<SearchActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public SearchPresenter get() {
    // Field injection follows construction, so rxErrorHandler is unset while the constructor runs.
    SearchPresenter instance = new SearchPresenter(modelProvider.get(), viewProvider.get());
    SearchPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static SearchPresenter_Factory create(Provider<SearchModel> modelProvider,
      Provider<SearchActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SearchPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Skips field injection, leaving rxErrorHandler null until it is set separately.
   */
  public static SearchPresenter newSearchPresenter(SearchModel model, SearchActivity rootView) {
    return new SearchPresenter(model, rootView);
  }
}
