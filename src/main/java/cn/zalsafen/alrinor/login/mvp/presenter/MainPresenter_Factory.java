/*
 * Dagger factory that creates a new MainPresenter on each get. It injects MainModel and
 * MainActivity from their providers through the constructor, then sets the rxErrorHandler field
 * through MainPresenter_MembersInjector. The providers are held, not called, until get runs.
 */
package cn.zalsafen.alrinor.login.mvp.presenter;

import cn.zalsafen.alrinor.login.mvp.model.MainModel;
import cn.zalsafen.alrinor.login.mvp.view.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainModel> modelProvider;

  private final Provider<MainActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public MainPresenter_Factory(
      Provider<MainModel> modelProvider,
      Provider<MainActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public MainPresenter get() {
    MainPresenter instance = new MainPresenter(modelProvider.get(), viewProvider.get());
    // Needed before checkAppVersion runs, because the subscriber there is built from this field.
    MainPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(
      Provider<MainModel> modelProvider,
      Provider<MainActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new MainPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Constructs without field injection, so rxErrorHandler stays null until the caller sets it.
   */
  public static MainPresenter newMainPresenter(MainModel model, MainActivity view) {
    return new MainPresenter(model, view);
  }
}
