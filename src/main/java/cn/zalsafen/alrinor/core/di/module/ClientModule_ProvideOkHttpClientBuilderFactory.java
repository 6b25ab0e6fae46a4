/*
 * Stateless Dagger factory for OkHttpClient.Builder; one static instance serves every caller
 * because the static provideOkHttpClientBuilder takes no inputs.
 */
package cn.zalsafen.alrinor.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ClientModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  /**
   * Shared instance; create returns it instead of allocating a new factory.
   */
  private static final ClientModule_ProvideOkHttpClientBuilderFactory INSTANCE = new ClientModule_ProvideOkHttpClientBuilderFactory();

  @Override
  public OkHttpClient.Builder get() {
    return proxyProvideOkHttpClientBuilder();
  }

  public static ClientModule_ProvideOkHttpClientBuilderFactory create() {
    return INSTANCE;
  }

  /**
   * Calls provideOkHttpClientBuilder on every call; a null result throws NullPointerException.
   */
  public static OkHttpClient.Builder proxyProvideOkHttpClientBuilder() {
    return Preconditions.checkNotNull(
        ClientModule.provideOkHttpClientBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
