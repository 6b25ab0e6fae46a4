/*
 * Supplies ModifyOrderInfoPresenter instances from providers of the model, the view and the error
 * handler. get builds the presenter through its constructor, then sets the error-handler field
 * through the members injector, so each call returns a new, fully wired presenter. create and
 * newModifyOrderInfoPresenter are static entry points for building the factory and the bare
 * presenter.
 */
package cn.zalsafen.alrinor.rejection.mvp.presenter;

import cn.zalsafen.alrinor.rejection.mvp.model.ModifyOrderInfoModel;
import cn.zalsafen.alrinor.rejection.mvp.view.ModifyOrderInfoActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyOrderInfoPresenter_Factory implements Factory<ModifyOrderInfoPresenter> {
  private final Provider<ModifyOrderInfoModel> modelProvider;

  private final Provider<ModifyOrderInfoActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ModifyOrderInfoPresenter_Factory(
      Provider<ModifyOrderInfoModel> modelProvider,
      Provider<ModifyOrderInfoActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public ModifyOrderInfoPresenter get() {
    ModifyOrderInfoPresenter instance =
        newModifyOrderInfoPresenter(modelProvider.get(), viewProvider.get());
    // Field injection can only follow construction, so rxErrorHandler is still null while the
    // constructor runs.
    ModifyOrderInfoPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static ModifyOrderInfoPresenter_Factory create(
      Provider<ModifyOrderInfoModel> modelProvider,
      Provider<ModifyOrderInfoActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ModifyOrderInfoPresenter_Factory(
        modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static ModifyOrderInfoPresenter newModifyOrderInfoPresenter(
      ModifyOrderInfoModel model, ModifyOrderInfoActivity view) {
    // Returns a presenter without its error handler, which must be injected before any request is
    // made.
    return new ModifyOrderInfoPresenter(model, view);
  }
}
