/*
 * Sets the rxErrorHandler field of an already constructed ModifyOrderInfoWipCompletionPresenter,
 * taking the value from the provider each time injectMembers runs.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("rawtypes")
public final class ModifyOrderInfoWipCompletionPresenter_MembersInjector implements MembersInjector<ModifyOrderInfoWipCompletionPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ModifyOrderInfoWipCompletionPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<ModifyOrderInfoWipCompletionPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ModifyOrderInfoWipCompletionPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ModifyOrderInfoWipCompletionPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  /**
   * Assigns the field directly, which works because the field is not private and this class shares
   * its package; the static form lets the factory pass a value it has already fetched.
   */
  public static void injectRxErrorHandler(ModifyOrderInfoWipCompletionPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
