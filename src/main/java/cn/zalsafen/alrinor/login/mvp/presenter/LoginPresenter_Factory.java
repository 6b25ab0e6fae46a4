/*
 * Dagger factory for LoginPresenter: get takes a model and view from their providers, constructs
 * the presenter, then fills its rxErrorHandler field through the members injector before returning
 * it. Nothing is cached, so each get yields a separate presenter.
 */
package cn.zalsafen.alrinor.login.mvp.presenter;

import cn.zalsafen.alrinor.login.mvp.model.LoginModel;
import cn.zalsafen.alrinor.login.mvp.view.LoginActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginModel> modelProvider;

  private final Provider<LoginActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public LoginPresenter_Factory(
      Provider<LoginModel> modelProvider,
      Provider<LoginActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), viewProvider.get());
    // Runs after the constructor; without it, login would pass a null handler into its
    // ErrorHandleSubscriber.
    LoginPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(
      Provider<LoginModel> modelProvider,
      Provider<LoginActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new LoginPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Leaves rxErrorHandler unset, so the caller must inject it before calling login.
   */
  public static LoginPresenter newLoginPresenter(LoginModel model, LoginActivity view) {
    return new LoginPresenter(model, view);
  }
}
