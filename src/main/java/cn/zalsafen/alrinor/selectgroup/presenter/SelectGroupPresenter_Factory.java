/*
 * Builds SelectGroupPresenter instances for dependency injection. get() takes a repository and an
 * activity from their providers, constructs the presenter with them, then sets rxErrorHandler;
 * each call yields a new presenter from fresh provider lookups. The static create and
 * newSelectGroupPresenter let callers build the factory or a presenter without field injection.
 */
package cn.zalsafen.alrinor.selectgroup.presenter;

import cn.zalsafen.alrinor.selectgroup.data.SelectGroupRepository;
import cn.zalsafen.alrinor.selectgroup.view.SelectGroupActivity;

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
    SelectGroupPresenter instance =
        newSelectGroupPresenter(modelProvider.get(), viewProvider.get());
    // rxErrorHandler is set only after the constructor returns, so it is null inside the
    // constructor and until this line runs.
    SelectGroupPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static SelectGroupPresenter_Factory create(
      Provider<SelectGroupRepository> modelProvider,
      Provider<SelectGroupActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SelectGroupPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static SelectGroupPresenter newSelectGroupPresenter(SelectGroupRepository model,
      SelectGroupActivity rootView) {
    return new SelectGroupPresenter(model, rootView);
  }
}
