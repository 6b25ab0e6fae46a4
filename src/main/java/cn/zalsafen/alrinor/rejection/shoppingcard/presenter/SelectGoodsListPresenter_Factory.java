/*
 * Supplies SelectGoodsListPresenter to Dagger. get() builds the presenter from the model and
 * fragment providers, then sets its RxErrorHandler field through the members injector, so callers
 * receive a presenter with that field filled. The static create builds the factory itself, and
 * newSelectGoodsListPresenter constructs the presenter without any field injection.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.presenter;

import cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel;
import cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingChildFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectGoodsListPresenter_Factory implements Factory<SelectGoodsListPresenter> {
  private final Provider<SelectGoodsModel> modelProvider;

  private final Provider<ShoppingChildFragment> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SelectGoodsListPresenter_Factory(
      Provider<SelectGoodsModel> modelProvider,
      Provider<ShoppingChildFragment> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public SelectGoodsListPresenter get() {
    // Every get() call asks the providers again, so whether the model and fragment are shared
    // between presenters depends on how those bindings are scoped.
    SelectGoodsListPresenter instance =
        newSelectGoodsListPresenter(modelProvider.get(), viewProvider.get());
    // This must follow construction: skipping it leaves rxErrorHandler null when
    // fetchGoodsListByTypeId hands it to its subscriber.
    SelectGoodsListPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static SelectGoodsListPresenter_Factory create(
      Provider<SelectGoodsModel> modelProvider,
      Provider<ShoppingChildFragment> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SelectGoodsListPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Returns a presenter whose rxErrorHandler is still unset; the caller has to inject it
   * afterwards.
   */
  public static SelectGoodsListPresenter newSelectGoodsListPresenter(SelectGoodsModel model,
      ShoppingChildFragment view) {
    return new SelectGoodsListPresenter(model, view);
  }
}
