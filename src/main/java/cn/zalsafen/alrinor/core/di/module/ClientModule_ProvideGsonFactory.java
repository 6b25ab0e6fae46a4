/*
 * Dagger factory for Gson. Each get call pulls an Application and a GsonConfiguration from their
 * providers and passes both to the static ClientModule.provideGson, so no module instance is held.
 */
package cn.zalsafen.alrinor.core.di.module;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientModule_ProvideGsonFactory implements Factory<Gson> {
  private final Provider<Application> contextProvider;

  private final Provider<ClientModule.GsonConfiguration> configurationProvider;

  public ClientModule_ProvideGsonFactory(
      Provider<Application> contextProvider,
      Provider<ClientModule.GsonConfiguration> configurationProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Gson get() {
    // Both providers are asked on every call, context first, and this factory keeps no copy of the
    // Gson it returns.
    return proxyProvideGson(contextProvider.get(), configurationProvider.get());
  }

  /**
   * Keeps the constructor's argument order: context provider, then configuration provider.
   */
  public static ClientModule_ProvideGsonFactory create(
      Provider<Application> contextProvider,
      Provider<ClientModule.GsonConfiguration> configurationProvider) {
    return new ClientModule_ProvideGsonFactory(contextProvider, configurationProvider);
  }

  /**
   * Lets a caller build Gson from plain values without providers; a null from provideGson throws
   * NullPointerException.
   */
  public static Gson proxyProvideGson(
      Application context,
      ClientModule.GsonConfiguration configuration) {
    return Preconditions.checkNotNull(
        ClientModule.provideGson(context, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
