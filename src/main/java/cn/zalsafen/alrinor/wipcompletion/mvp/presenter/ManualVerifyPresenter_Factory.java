/*
 * Creates ManualVerifyPresenter for Dagger by taking a model and a fragment from its providers on
 * each get() call. Unlike the create-order presenter factory, nothing is set after construction,
 * because this presenter has no injected fields.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.presenter;

import cn.zalsafen.alrinor.wipcompletion.mvp.model.ManualVerifyModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.ManualVerifyFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManualVerifyPresenter_Factory implements Factory<ManualVerifyPresenter> {
  private final Provider<ManualVerifyModel> modelProvider;

  private final Provider<ManualVerifyFragment> viewProvider;

  public ManualVerifyPresenter_Factory(Provider<ManualVerifyModel> modelProvider,
      Provider<ManualVerifyFragment> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ManualVerifyPresenter get() {
    // Each call builds a new presenter from fresh provider values.
    return new ManualVerifyPresenter(modelProvider.get(), viewProvider.get());
  }

  public static ManualVerifyPresenter_Factory create(Provider<ManualVerifyModel> modelProvider,
      Provider<ManualVerifyFragment> viewProvider) {
    return new ManualVerifyPresenter_Factory(modelProvider, viewProvider);
  }

  /**
   * Builds the presenter directly from the given arguments, bypassing the providers.
   */
  public static ManualVerifyPresenter newManualVerifyPresenter(ManualVerifyModel model,
      ManualVerifyFragment view) {
    return new ManualVerifyPresenter(model, view);
  }
}
