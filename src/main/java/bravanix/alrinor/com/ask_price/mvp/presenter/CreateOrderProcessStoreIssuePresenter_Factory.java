/*
 * Creates CreateOrderProcessStoreIssuePresenter for the injection graph. get() takes the model and
 * the scanning screen from their providers, calls the constructor, and then injects rxErrorHandler
 * through the members injector. create() only wraps the three providers.
 * newCreateOrderProcessStoreIssuePresenter calls the constructor alone, so rxErrorHandler stays
 * null on that path.
 */
package bravanix.alrinor.com.ask_price.mvp.presenter;

import bravanix.alrinor.com.ask_price.mvp.model.CreateOrderProcessStoreIssueModel;
import bravanix.alrinor.com.ask_price.mvp.view.ScanningWorkGroupActivity;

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
    // The constructor must come first, since the handler is set as a field on the finished object
    // rather than passed in.
    CreateOrderProcessStoreIssuePresenter instance = new CreateOrderProcessStoreIssuePresenter(modelProvider.get(), viewProvider.get());
    CreateOrderProcessStoreIssuePresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static CreateOrderProcessStoreIssuePresenter_Factory create(
      Provider<CreateOrderProcessStoreIssueModel> modelProvider,
      Provider<ScanningWorkGroupActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    // No provider is queried here; values are drawn only when get() is called.
    return new CreateOrderProcessStoreIssuePresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static CreateOrderProcessStoreIssuePresenter newCreateOrderProcessStoreIssuePresenter(
      CreateOrderProcessStoreIssueModel model, ScanningWorkGroupActivity view) {
    return new CreateOrderProcessStoreIssuePresenter(model, view);
  }
}
