/*
 * Builds SelectGoodsListPresenter instances for dependency injection. It takes the model and the
 * ShoppingChildFragment view from providers, calls the constructor, and then stores the
 * RxErrorHandler through SelectGoodsListPresenter_MembersInjector. Construction has to come first,
 * because the handler is written into a field of the finished object.
 */
package bravanix.alrinor.com.ask_price.mvp.presenter;

import bravanix.alrinor.com.ask_price.mvp.model.SelectGoodsModel;
import bravanix.alrinor.com.ask_price.mvp.view.ShoppingChildFragment;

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
    // Each get() call asks every provider once and returns a new presenter. The handler is not a
    // constructor argument, so it is stored only after construction.
    SelectGoodsListPresenter instance = new SelectGoodsListPresenter(modelProvider.get(), viewProvider.get());
    SelectGoodsListPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static SelectGoodsListPresenter_Factory create(
      Provider<SelectGoodsModel> modelProvider,
      Provider<ShoppingChildFragment> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SelectGoodsListPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Calls only the constructor and does nothing to rxErrorHandler; that field is set only when
   * injectRxErrorHandler or injectMembers is called afterwards.
   */
  public static SelectGoodsListPresenter newSelectGoodsListPresenter(SelectGoodsModel model,
      ShoppingChildFragment view) {
    return new SelectGoodsListPresenter(model, view);
  }
}
