/*
 * Dagger factory for SelectGroupPresenter. get() builds a presenter from the repository and
 * SelectGroupActivity, then sets the RxErrorHandler field through
 * SelectGroupPresenter_MembersInjector. This class keeps no instance, so each get() call builds a
 * new presenter.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.presenter;

import cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.data.SelectGroupRepository;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.view.SelectGroupActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectGroupPresenter_Factory implements Factory<SelectGroupPresenter> {
  private final Provider<SelectGroupRepository> modelProvider;

  private final Provider<SelectGroupActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SelectGroupPresenter_Factory(Provider<SelectGroupRepository> modelProvider,
      Provider<SelectGroupActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public SelectGroupPresenter get() {
    // rxErrorHandler is set after the constructor returns, so it is still null inside the
    // constructor.
    SelectGroupPresenter instance = newSelectGroupPresenter(modelProvider.get(), viewProvider.get());
    SelectGroupPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static SelectGroupPresenter_Factory create(
      Provider<SelectGroupRepository> modelProvider, Provider<SelectGroupActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SelectGroupPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * The activity is passed as the presenter's view, which is the constructor's second argument.
   */
  public static SelectGroupPresenter newSelectGroupPresenter(SelectGroupRepository model,
      SelectGroupActivity mContext) {
    return new SelectGroupPresenter(model, mContext);
  }
}
