/*
 * Builds the scanning presenter for Dagger and holds one provider per dependency. get() takes a
 * model and a view from their providers, runs the constructor, and then sets the error handler
 * field. create only wraps the providers. newScanningWorkGroupPresenter runs the constructor alone
 * and leaves the error handler unset.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.presenter;

import cn.zalsafen.alrinor.wipcompletion.mvp.model.ScanningWorkGroupModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.ScanningWorkGroupActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanningWorkGroupPresenter_Factory implements Factory<ScanningWorkGroupPresenter> {
  private final Provider<ScanningWorkGroupModel> modelProvider;

  private final Provider<ScanningWorkGroupActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ScanningWorkGroupPresenter_Factory(
      Provider<ScanningWorkGroupModel> modelProvider,
      Provider<ScanningWorkGroupActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public ScanningWorkGroupPresenter get() {
    // A new presenter is built on every call; whether model and view are shared depends on their
    // providers.
    ScanningWorkGroupPresenter instance = new ScanningWorkGroupPresenter(modelProvider.get(), viewProvider.get());
    // This must follow construction because it writes into the instance just built. Without it,
    // rxErrorHandler stays null when getLpCode builds its subscriber.
    ScanningWorkGroupPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static ScanningWorkGroupPresenter_Factory create(
      Provider<ScanningWorkGroupModel> modelProvider,
      Provider<ScanningWorkGroupActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ScanningWorkGroupPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * A presenter made here has no error handler until the caller injects one, for example through
   * the members injector.
   */
  public static ScanningWorkGroupPresenter newScanningWorkGroupPresenter(
      ScanningWorkGroupModel model, ScanningWorkGroupActivity rootView) {
    return new ScanningWorkGroupPresenter(model, rootView);
  }
}
