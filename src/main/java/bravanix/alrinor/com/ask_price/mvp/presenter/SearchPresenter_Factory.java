/*
 * Creates SearchPresenter instances: get() takes a model and a view from their providers,
 * constructs the presenter, then assigns rxErrorHandler through SearchPresenter_MembersInjector
 * before handing it out. newSearchPresenter runs only the constructor, leaving rxErrorHandler null
 * for the caller to fill.
 */
package bravanix.alrinor.com.ask_price.mvp.presenter;

import bravanix.alrinor.com.ask_price.mvp.model.SearchModel;
import bravanix.alrinor.com.ask_price.mvp.view.SearchActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SearchModel> modelProvider;

  private final Provider<SearchActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SearchPresenter_Factory(Provider<SearchModel> modelProvider,
      Provider<SearchActivity> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public SearchPresenter get() {
    // A new presenter per get(), built from fresh provider lookups.
    SearchPresenter instance = new SearchPresenter(modelProvider.get(), viewProvider.get());
    // Must come after construction since the handler is injected into a field, not passed to the
    // constructor.
    SearchPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static SearchPresenter_Factory create(Provider<SearchModel> modelProvider,
      Provider<SearchActivity> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SearchPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static SearchPresenter newSearchPresenter(SearchModel model, SearchActivity view) {
    return new SearchPresenter(model, view);
  }
}
