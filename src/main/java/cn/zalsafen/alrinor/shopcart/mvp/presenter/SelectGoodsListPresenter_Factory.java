/*
 * Builds SelectGoodsListPresenter for Dagger. get() constructs a presenter from the repository and
 * fragment providers, then sets its rxErrorHandler field through the members injector. Each get()
 * call asks all three providers again and returns a new instance.
 */
package cn.zalsafen.alrinor.shopcart.mvp.presenter;

import cn.zalsafen.alrinor.shopcart.mvp.data.SelectGoodsRepository;
import cn.zalsafen.alrinor.shopcart.mvp.view.ShoppingChildFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectGoodsListPresenter_Factory implements Factory<SelectGoodsListPresenter> {
  private final Provider<SelectGoodsRepository> modelProvider;

  private final Provider<ShoppingChildFragment> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SelectGoodsListPresenter_Factory(
      Provider<SelectGoodsRepository> modelProvider,
      Provider<ShoppingChildFragment> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public SelectGoodsListPresenter get() {
    // Constructor injection comes first and field injection second, so the handler is only present
    // once get returns.
    SelectGoodsListPresenter instance =
        newSelectGoodsListPresenter(modelProvider.get(), viewProvider.get());
    SelectGoodsListPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    return instance;
  }

  /**
   * create builds this factory from the three providers; newSelectGoodsListPresenter returns a
   * bare presenter whose handler field is not yet set.
   */
  public static SelectGoodsListPresenter_Factory create(
      Provider<SelectGoodsRepository> modelProvider,
      Provider<ShoppingChildFragment> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SelectGoodsListPresenter_Factory(
        modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static SelectGoodsListPresenter newSelectGoodsListPresenter(
      SelectGoodsRepository selectGoodsRepository, ShoppingChildFragment shoppingChildFragment) {
    return new SelectGoodsListPresenter(selectGoodsRepository, shoppingChildFragment);
  }
}
