/*
 * Dagger factory for RxErrorHandler. On every get it takes the Application and a
 * ResponseErrorListener from their providers and passes them to the static
 * ClientModule.provideRxErrorHandler, refusing a null result.
 */
package cn.zalsafen.alrinor.core.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class ClientModule_ProvideRxErrorHandlerFactory implements Factory<RxErrorHandler> {
  private final Provider<Application> contextProvider;

  /**
   * The listener is fetched anew on each get, and this factory keeps no copy of it or of the
   * handler it returns.
   */
  private final Provider<ResponseErrorListener> listenerProvider;

  public ClientModule_ProvideRxErrorHandlerFactory(
      Provider<Application> contextProvider,
      Provider<ResponseErrorListener> listenerProvider) {
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public RxErrorHandler get() {
    // Context is resolved before the listener, matching the parameter order of
    // provideRxErrorHandler.
    return proxyProvideRxErrorHandler(contextProvider.get(), listenerProvider.get());
  }

  public static ClientModule_ProvideRxErrorHandlerFactory create(
      Provider<Application> contextProvider,
      Provider<ResponseErrorListener> listenerProvider) {
    return new ClientModule_ProvideRxErrorHandlerFactory(contextProvider, listenerProvider);
  }

  /**
   * Lets a caller get a handler from plain values; a null from provideRxErrorHandler throws
   * NullPointerException with the message below.
   */
  public static RxErrorHandler proxyProvideRxErrorHandler(
      Application context,
      ResponseErrorListener listener) {
    return Preconditions.checkNotNull(
        ClientModule.provideRxErrorHandler(context, listener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
