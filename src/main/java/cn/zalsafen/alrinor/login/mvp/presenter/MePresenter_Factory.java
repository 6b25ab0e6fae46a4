/*
 * Dagger factory for MePresenter: each get obtains MeModel and MeFragment from their providers,
 * constructs a new presenter, then injects its rxErrorHandler field through
 * MePresenter_MembersInjector. The providers are only called inside get, so nothing is resolved
 * when the factory is created.
 */
package cn.zalsafen.alrinor.login.mvp.presenter;

import cn.zalsafen.alrinor.login.mvp.model.MeModel;
import cn.zalsafen.alrinor.login.mvp.view.MeFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MePresenter_Factory implements Factory<MePresenter> {
  private final Provider<MeModel> modelProvider;

  private final Provider<MeFragment> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public MePresenter_Factory(
      Provider<MeModel> modelProvider,
      Provider<MeFragment> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public MePresenter get() {
    MePresenter instance = new MePresenter(modelProvider.get(), viewProvider.get());
    // Field injection has to come after construction because it writes into the built instance.
    MePresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static MePresenter_Factory create(
      Provider<MeModel> modelProvider,
      Provider<MeFragment> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new MePresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Skips field injection, leaving rxErrorHandler null.
   */
  public static MePresenter newMePresenter(MeModel model, MeFragment view) {
    return new MePresenter(model, view);
  }
}
