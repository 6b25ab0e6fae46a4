/*
 * Builds a WorkPresenter from three providers. The model and fragment go to the constructor, and
 * the error handler is then written into the new instance's field. Each get call draws values from
 * the providers and returns a new presenter. The providers use the concrete WorkModel and
 * WorkFragment types that the constructor takes.
 */
package cn.zalsafen.alrinor.login.mvp.presenter;

import cn.zalsafen.alrinor.login.mvp.model.WorkModel;
import cn.zalsafen.alrinor.login.mvp.view.WorkFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkPresenter_Factory implements Factory<WorkPresenter> {
  private final Provider<WorkModel> modelProvider;

  private final Provider<WorkFragment> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public WorkPresenter_Factory(
      Provider<WorkModel> modelProvider,
      Provider<WorkFragment> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public WorkPresenter get() {
    WorkPresenter instance = new WorkPresenter(modelProvider.get(), viewProvider.get());
    // Must run after construction; without it the returned presenter would have a null handler.
    WorkPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static WorkPresenter_Factory create(
      Provider<WorkModel> modelProvider,
      Provider<WorkFragment> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new WorkPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Constructs without field injection, leaving rxErrorHandler null until injectRxErrorHandler is
   * called.
   */
  public static WorkPresenter newWorkPresenter(WorkModel model, WorkFragment view) {
    return new WorkPresenter(model, view);
  }
}
