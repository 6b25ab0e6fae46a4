/*
 * Builds SelectGroupPresenter instances for Dagger. Each get() takes a model and an activity from
 * their providers, constructs the presenter, then sets rxErrorHandler through
 * SelectGroupPresenter_MembersInjector. create() wraps the three providers, and
 * newSelectGroupPresenter constructs one without field injection, leaving rxErrorHandler null.
 */
package cn.zalsafen.alrinor.rejection.selectgroup.presenter;

import cn.zalsafen.alrinor.rejection.selectgroup.data.SelectGroupModel;
import cn.zalsafen.alrinor.rejection.selectgroup.view.SelectGroupActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectGroupPresenter_Factory implements Factory<SelectGroupPresenter> {
  private final Provider<SelectGroupModel> modelProvider;

  private final Provider<SelectGroupActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SelectGroupPresenter_Factory(
      Provider<SelectGroupModel> modelProvider,
      Provider<SelectGroupActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public SelectGroupPresenter get() {
    SelectGroupPresenter instance =
        new SelectGroupPresenter(modelProvider.get(), viewProvider.get());
    // Must run after the constructor and before the presenter is used, since fetchGroupData passes
    // this handler to its subscriber.
    SelectGroupPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static SelectGroupPresenter_Factory create(
      Provider<SelectGroupModel> modelProvider,
      Provider<SelectGroupActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SelectGroupPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static SelectGroupPresenter newSelectGroupPresenter(SelectGroupModel model,
      SelectGroupActivity rootView) {
    return new SelectGroupPresenter(model, rootView);
  }
}
