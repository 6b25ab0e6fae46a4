/*
 * Builds ModifyOrderInfoWipCompletionPresenter for Dagger in two steps: it constructs the
 * presenter with the model and view taken from their providers, then sets its rxErrorHandler field
 * through the members injector. The three providers are kept and asked again on every get call.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.presenter;

import cn.zalsafen.alrinor.wipcompletion.mvp.model.ModifyOrderInfoWipCompletionModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.ModifyOrderInfoWipCompletionActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("rawtypes")
public final class ModifyOrderInfoWipCompletionPresenter_Factory implements Factory<ModifyOrderInfoWipCompletionPresenter>  {
  private final Provider<ModifyOrderInfoWipCompletionModel> modelProvider;

  private final Provider<ModifyOrderInfoWipCompletionActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ModifyOrderInfoWipCompletionPresenter_Factory(
      Provider<ModifyOrderInfoWipCompletionModel> modelProvider,
      Provider<ModifyOrderInfoWipCompletionActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public ModifyOrderInfoWipCompletionPresenter get() {
    ModifyOrderInfoWipCompletionPresenter instance =
        new ModifyOrderInfoWipCompletionPresenter(modelProvider.get(), viewProvider.get());
    // Field injection has to follow construction, so between these two lines the presenter's
    // rxErrorHandler is still null.
    ModifyOrderInfoWipCompletionPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; none of them is called until get runs.
   */
  public static ModifyOrderInfoWipCompletionPresenter_Factory create(
      Provider<ModifyOrderInfoWipCompletionModel> modelProvider,
      Provider<ModifyOrderInfoWipCompletionActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ModifyOrderInfoWipCompletionPresenter_Factory(
        modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Returns a presenter whose rxErrorHandler has not been set, so the caller has to inject that
   * field before any request method builds a subscriber with it.
   */
  public static ModifyOrderInfoWipCompletionPresenter newModifyOrderInfoWipCompletionPresenter(
      ModifyOrderInfoWipCompletionModel model, ModifyOrderInfoWipCompletionActivity view) {
    return new ModifyOrderInfoWipCompletionPresenter(model, view);
  }
}
