/*
 * Dagger factory that builds a CompanyPresenter in two steps. It first injects the model and view
 * from their providers through the constructor, then injects the RxErrorHandler into a field
 * through the members injector. Each get produces a new presenter, and this class keeps no
 * instance.
 */
package cn.zalsafen.alrinor.login.mvp.presenter;

import cn.zalsafen.alrinor.login.mvp.model.CompanyModel;
import cn.zalsafen.alrinor.login.mvp.view.CompanyActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanyPresenter_Factory implements Factory<CompanyPresenter> {
  private final Provider<CompanyModel> modelProvider;

  private final Provider<CompanyActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public CompanyPresenter_Factory(
      Provider<CompanyModel> modelProvider,
      Provider<CompanyActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public CompanyPresenter get() {
    CompanyPresenter instance = new CompanyPresenter(modelProvider.get(), viewProvider.get());
    // Must follow construction, since it writes into the built instance; skipping it leaves
    // rxErrorHandler null for the subscriber in getServerUrl.
    CompanyPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static CompanyPresenter_Factory create(
      Provider<CompanyModel> modelProvider,
      Provider<CompanyActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new CompanyPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Sets no rxErrorHandler, so the caller must inject it before any request.
   */
  public static CompanyPresenter newCompanyPresenter(
      CompanyModel model, CompanyActivity view) {
    return new CompanyPresenter(model, view);
  }
}
