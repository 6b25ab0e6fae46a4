/*
 * Dagger factory that builds a new SelectGroupPresenter on each get(). It calls the injecting
 * constructor with the repository and the activity as the view, then sets the RxErrorHandler
 * field. Because the constructor takes SelectGroupRepository and SelectGroupActivity, the
 * providers have to supply these concrete types.
 */
package bravanix.alrinor.com.ask_price.mvp.view.selectgroup.presenter;

import bravanix.alrinor.com.ask_price.mvp.view.selectgroup.data.SelectGroupRepository;
import bravanix.alrinor.com.ask_price.mvp.view.selectgroup.view.SelectGroupActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectGroupPresenter_Factory implements Factory<SelectGroupPresenter> {
  private final Provider<SelectGroupRepository> modelProvider;

  private final Provider<SelectGroupActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SelectGroupPresenter_Factory(
      Provider<SelectGroupRepository> modelProvider,
      Provider<SelectGroupActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public SelectGroupPresenter get() {
    SelectGroupPresenter instance = newSelectGroupPresenter(modelProvider.get(), viewProvider.get());
    // rxErrorHandler stays null until this runs, so fetchGroupData needs it set before use on any
    // instance built only through newSelectGroupPresenter.
    SelectGroupPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static SelectGroupPresenter_Factory create(
      Provider<SelectGroupRepository> modelProvider,
      Provider<SelectGroupActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SelectGroupPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Builds the presenter without field injection, so the caller must set rxErrorHandler itself.
   */
  public static SelectGroupPresenter newSelectGroupPresenter(
      SelectGroupRepository selectGroupRepository, SelectGroupActivity view) {
    return new SelectGroupPresenter(selectGroupRepository, view);
  }
}
