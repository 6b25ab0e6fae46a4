/*
 * Supplies the ResponseErrorListener to Dagger; get() delegates to a static proxy that calls
 * provideResponseErrorListener and rejects null with a NullPointerException.
 */
package cn.zalsafen.alrinor.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class DefaultConfigModule_ProvideResponseErrorListenerFactory implements Factory<ResponseErrorListener> {
  private final DefaultConfigModule module;

  public DefaultConfigModule_ProvideResponseErrorListenerFactory(DefaultConfigModule module) {
    this.module = module;
  }

  @Override
  public ResponseErrorListener get() {
    return proxyProvideResponseErrorListener(module);
  }

  public static DefaultConfigModule_ProvideResponseErrorListenerFactory create(
      DefaultConfigModule module) {
    return new DefaultConfigModule_ProvideResponseErrorListenerFactory(module);
  }

  public static ResponseErrorListener proxyProvideResponseErrorListener(DefaultConfigModule instance) {
    // The module returns the configured listener or the library's EMPTY listener, so null can
    // reach this check only if that constant itself were null.
    return Preconditions.checkNotNull(instance.provideResponseErrorListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
