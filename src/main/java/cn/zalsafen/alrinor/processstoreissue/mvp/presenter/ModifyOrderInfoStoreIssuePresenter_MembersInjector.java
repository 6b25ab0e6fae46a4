/*
 * Writes an error handler into an existing ModifyOrderInfoStoreIssuePresenter, either pulled from
 * the stored provider or supplied directly by the caller.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyOrderInfoStoreIssuePresenter_MembersInjector implements MembersInjector<ModifyOrderInfoStoreIssuePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ModifyOrderInfoStoreIssuePresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<ModifyOrderInfoStoreIssuePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ModifyOrderInfoStoreIssuePresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ModifyOrderInfoStoreIssuePresenter instance) {
    // Resolves the provider on each call instead of keeping one handler.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(ModifyOrderInfoStoreIssuePresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Replaces any handler already set; the presenter's request methods read this field when they
    // subscribe.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
