/*
 * Builds the search presenter for Dagger. get() pulls a model and a view from their providers,
 * constructs the presenter, then injects the error handler. newSearchPresenter only constructs it
 * and leaves the handler unset.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.presenter;

import cn.zalsafen.alrinor.wipcompletion.mvp.model.SearchModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.SearchActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SearchModel> modelProvider;

  private final Provider<SearchActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SearchPresenter_Factory(
      Provider<SearchModel> modelProvider, Provider<SearchActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public SearchPresenter get() {
    // Each call creates a new presenter; sharing of model and view is up to their providers.
    SearchPresenter instance = new SearchPresenter(modelProvider.get(), viewProvider.get());
    // Runs after the constructor so the field is set on the built instance before any search
    // method can use it.
    SearchPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static SearchPresenter_Factory create(
      Provider<SearchModel> modelProvider, Provider<SearchActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SearchPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * The error handler stays null here until a caller injects it.
   */
  public static SearchPresenter newSearchPresenter(SearchModel model, SearchActivity rootView) {
    return new SearchPresenter(model, rootView);
  }
}
