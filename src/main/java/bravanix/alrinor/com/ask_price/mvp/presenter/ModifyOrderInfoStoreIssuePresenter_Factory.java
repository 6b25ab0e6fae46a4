/*
 * Produces ModifyOrderInfoStoreIssuePresenter for the injection graph. get() draws the model and
 * the edit screen from their providers, constructs the presenter and then injects rxErrorHandler
 * through the members injector. create() just stores the three providers.
 * newModifyOrderInfoStoreIssuePresenter uses the constructor only, so a presenter built that way
 * has a null rxErrorHandler until it is injected.
 */
package bravanix.alrinor.com.ask_price.mvp.presenter;

import bravanix.alrinor.com.ask_price.mvp.model.ModifyOrderInfoStoreIssueModel;
import bravanix.alrinor.com.ask_price.mvp.view.ModifyOrderInfoStoreIssueActivity;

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
    // Every get() draws fresh values from each provider, so sharing depends on the providers'
    // scoping. The handler is set only after the constructor has returned.
    ModifyOrderInfoStoreIssuePresenter instance = new ModifyOrderInfoStoreIssuePresenter(modelProvider.get(), viewProvider.get());
    ModifyOrderInfoStoreIssuePresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static ModifyOrderInfoStoreIssuePresenter_Factory create(
      Provider<ModifyOrderInfoStoreIssueModel> modelProvider,
      Provider<ModifyOrderInfoStoreIssueActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    // Wraps the providers without calling any of them.
    return new ModifyOrderInfoStoreIssuePresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static ModifyOrderInfoStoreIssuePresenter newModifyOrderInfoStoreIssuePresenter(
      ModifyOrderInfoStoreIssueModel model, ModifyOrderInfoStoreIssueActivity view) {
    return new ModifyOrderInfoStoreIssuePresenter(model, view);
  }
}
