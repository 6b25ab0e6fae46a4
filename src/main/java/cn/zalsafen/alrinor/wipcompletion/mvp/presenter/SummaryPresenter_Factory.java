/*
 * Builds the activity summary presenter for Dagger from a model provider and an activity provider.
 * get() and newSummaryPresenter both run only the constructor, since this presenter has no
 * injected fields.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.presenter;

import cn.zalsafen.alrinor.wipcompletion.mvp.model.SummaryModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.SummaryActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummaryPresenter_Factory implements Factory<SummaryPresenter> {
  private final Provider<SummaryModel> modelProvider;

  private final Provider<SummaryActivity> viewProvider;

  public SummaryPresenter_Factory(
      Provider<SummaryModel> modelProvider, Provider<SummaryActivity> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SummaryPresenter get() {
    // A new presenter is created per call; whether the model and activity are reused is decided by
    // their providers.
    return new SummaryPresenter(modelProvider.get(), viewProvider.get());
  }

  public static SummaryPresenter_Factory create(
      Provider<SummaryModel> modelProvider, Provider<SummaryActivity> viewProvider) {
    return new SummaryPresenter_Factory(modelProvider, viewProvider);
  }

  /**
   * Builds the same presenter as get() from values the caller already holds.
   */
  public static SummaryPresenter newSummaryPresenter(SummaryModel model, SummaryActivity rootView) {
    return new SummaryPresenter(model, rootView);
  }
}
