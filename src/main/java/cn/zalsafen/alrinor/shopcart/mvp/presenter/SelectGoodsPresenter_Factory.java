/*
 * Builds the presenter for the injector. get() constructs it from the repository and activity
 * providers, then sets its rxErrorHandler field through SelectGoodsPresenter_MembersInjector. Each
 * get() asks every provider again and returns a new instance.
 */
package cn.zalsafen.alrinor.shopcart.mvp.presenter;

import cn.zalsafen.alrinor.shopcart.mvp.data.SelectGoodsRepository;
import cn.zalsafen.alrinor.shopcart.mvp.view.SelectGoodsActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A provider body for the {@link SelectGoodsPresenter} constructor.
 */
public final class SelectGoodsPresenter_Factory implements Factory<SelectGoodsPresenter> {
  /**
   * The providers are only stored here and are queried later, in get().
   */
  private final Provider<SelectGoodsRepository> modelProvider;

  private final Provider<SelectGoodsActivity> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SelectGoodsPresenter_Factory(
      Provider<SelectGoodsRepository> modelProvider,
      Provider<SelectGoodsActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public SelectGoodsPresenter get() {
    // Construction must come before field injection. Calling the static newSelectGoodsPresenter
    // alone leaves rxErrorHandler null.
    SelectGoodsPresenter instance = newSelectGoodsPresenter(modelProvider.get(), viewProvider.get());
    SelectGoodsPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static SelectGoodsPresenter_Factory create(
      Provider<SelectGoodsRepository> modelProvider,
      Provider<SelectGoodsActivity> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SelectGoodsPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static SelectGoodsPresenter newSelectGoodsPresenter(SelectGoodsRepository model,
      SelectGoodsActivity rootView) {
    return new SelectGoodsPresenter(model, rootView);
  }
}
