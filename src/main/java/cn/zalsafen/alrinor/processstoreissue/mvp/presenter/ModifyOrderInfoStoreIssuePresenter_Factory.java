/*
 * Supplies ModifyOrderInfoStoreIssuePresenter instances: the model and screen providers feed the
 * constructor, and the error handler provider fills the field right after. Every get call builds a
 * new presenter and resolves each provider again, so whether the model or screen is shared depends
 * on those providers.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.presenter;

import cn.zalsafen.alrinor.processstoreissue.mvp.model.ModifyOrderInfoStoreIssueModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.ModifyOrderInfoStoreIssueActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyOrderInfoStoreIssuePresenter_Factory implements Factory<ModifyOrderInfoStoreIssuePresenter> {
  private final Provider<ModifyOrderInfoStoreIssueModel> modelProvider;

  private final Provider<ModifyOrderInfoStoreIssueActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ModifyOrderInfoStoreIssuePresenter_Factory(
      Provider<ModifyOrderInfoStoreIssueModel> modelProvider,
      Provider<ModifyOrderInfoStoreIssueActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public ModifyOrderInfoStoreIssuePresenter get() {
    // Construction must come before the field write, since the field belongs to the instance being
    // built.
    ModifyOrderInfoStoreIssuePresenter instance = new ModifyOrderInfoStoreIssuePresenter(modelProvider.get(), viewProvider.get());
    ModifyOrderInfoStoreIssuePresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static ModifyOrderInfoStoreIssuePresenter_Factory create(
      Provider<ModifyOrderInfoStoreIssueModel> modelProvider,
      Provider<ModifyOrderInfoStoreIssueActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ModifyOrderInfoStoreIssuePresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Uses the constructor alone, so the returned presenter has a null error handler until
   * ModifyOrderInfoStoreIssuePresenter_MembersInjector fills it, and any request made before then
   * lacks a handler.
   */
  public static ModifyOrderInfoStoreIssuePresenter newModifyOrderInfoStoreIssuePresenter(
      ModifyOrderInfoStoreIssueModel model, ModifyOrderInfoStoreIssueActivity view) {
    return new ModifyOrderInfoStoreIssuePresenter(model, view);
  }
}
