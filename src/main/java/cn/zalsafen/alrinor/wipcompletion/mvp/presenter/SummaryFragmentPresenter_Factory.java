/*
 * Builds the fragment summary presenter for Dagger. get() constructs it from the model and
 * fragment providers, then sets the error handler field. newSummaryFragmentPresenter only
 * constructs it.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.presenter;

import cn.zalsafen.alrinor.wipcompletion.mvp.model.SummaryFragmentModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.SummaryFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SummaryFragmentPresenter_Factory implements Factory<SummaryFragmentPresenter> {
  private final Provider<SummaryFragmentModel> modelProvider;

  private final Provider<SummaryFragment> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SummaryFragmentPresenter_Factory(
      Provider<SummaryFragmentModel> modelProvider, Provider<SummaryFragment> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public SummaryFragmentPresenter get() {
    // A new presenter is created on every call; whether the model and fragment are shared depends
    // on their providers.
    SummaryFragmentPresenter instance = new SummaryFragmentPresenter(modelProvider.get(), viewProvider.get());
    // Must follow construction. Without it, produceSummaryList would hand a null handler to its
    // subscriber.
    SummaryFragmentPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static SummaryFragmentPresenter_Factory create(
      Provider<SummaryFragmentModel> modelProvider, Provider<SummaryFragment> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SummaryFragmentPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * The error handler is left unset here, so callers must inject it before requesting a summary.
   */
  public static SummaryFragmentPresenter newSummaryFragmentPresenter(SummaryFragmentModel model,
      SummaryFragment rootView) {
    return new SummaryFragmentPresenter(model, rootView);
  }
}
