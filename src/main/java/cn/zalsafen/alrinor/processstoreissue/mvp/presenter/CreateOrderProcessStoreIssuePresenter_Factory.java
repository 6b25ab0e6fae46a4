/*
 * Supplies CreateOrderProcessStoreIssuePresenter instances by combining three providers: the model
 * and the scanning screen go into the constructor, and the error handler is written into the field
 * afterwards. Each get call builds a fresh presenter and asks each provider again, so any sharing
 * depends on what the providers return.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.presenter;

import cn.zalsafen.alrinor.processstoreissue.mvp.model.CreateOrderProcessStoreIssueModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.ScanningWorkGroupActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateOrderProcessStoreIssuePresenter_Factory implements Factory<CreateOrderProcessStoreIssuePresenter> {
  private final Provider<CreateOrderProcessStoreIssueModel> modelProvider;

  private final Provider<ScanningWorkGroupActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public CreateOrderProcessStoreIssuePresenter_Factory(
      Provider<CreateOrderProcessStoreIssueModel> modelProvider,
      Provider<ScanningWorkGroupActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public CreateOrderProcessStoreIssuePresenter get() {
    // The constructor runs first; the handler field is filled immediately after it, before the
    // presenter is handed out.
    CreateOrderProcessStoreIssuePresenter instance = new CreateOrderProcessStoreIssuePresenter(modelProvider.get(), viewProvider.get());
    CreateOrderProcessStoreIssuePresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the three providers; nothing is resolved until get is
   * called.
   */
  public static CreateOrderProcessStoreIssuePresenter_Factory create(
      Provider<CreateOrderProcessStoreIssueModel> modelProvider,
      Provider<ScanningWorkGroupActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new CreateOrderProcessStoreIssuePresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Builds a presenter through the constructor alone, leaving its error handler null until
   * CreateOrderProcessStoreIssuePresenter_MembersInjector.injectRxErrorHandler or injectMembers is
   * applied.
   */
  public static CreateOrderProcessStoreIssuePresenter newCreateOrderProcessStoreIssuePresenter(
      CreateOrderProcessStoreIssueModel model, ScanningWorkGroupActivity view) {
    return new CreateOrderProcessStoreIssuePresenter(model, view);
  }
}
