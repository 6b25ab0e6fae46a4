/*
 * Dagger factory for Retrofit. On each get it resolves the Application, a Retrofit.Builder, an
 * OkHttpClient, an HttpUrl and a RetrofitConfiguration from providers, then hands them to the
 * static ClientModule.provideRetrofit. The create and proxy methods keep the constructor's
 * parameter order, and a null Retrofit is rejected with NullPointerException.
 */
package cn.zalsafen.alrinor.core.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ClientModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Application> contextProvider;

  private final Provider<Retrofit.Builder> builderProvider;

  /**
   * clientProvider.get() runs on every get, so whether each Retrofit shares one client depends on
   * how this provider is scoped.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<HttpUrl> httpUrlProvider;

  private final Provider<ClientModule.RetrofitConfiguration> configurationProvider;

  public ClientModule_ProvideRetrofitFactory(
      Provider<Application> contextProvider,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<HttpUrl> httpUrlProvider,
      Provider<ClientModule.RetrofitConfiguration> configurationProvider) {
    this.contextProvider = contextProvider;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.httpUrlProvider = httpUrlProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Retrofit get() {
    // The five providers are resolved left to right before provideRetrofit is called; any that
    // throws stops creation.
    return proxyProvideRetrofit(contextProvider.get(), builderProvider.get(), clientProvider.get(), httpUrlProvider.get(), configurationProvider.get());
  }

  public static ClientModule_ProvideRetrofitFactory create(
      Provider<Application> contextProvider,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<HttpUrl> httpUrlProvider,
      Provider<ClientModule.RetrofitConfiguration> configurationProvider) {
    return new ClientModule_ProvideRetrofitFactory(contextProvider, builderProvider, clientProvider, httpUrlProvider, configurationProvider);
  }

  /**
   * Builds Retrofit from plain values without providers; the argument order must match
   * provideRetrofit's.
   */
  public static Retrofit proxyProvideRetrofit(
      Application context,
      Retrofit.Builder builder,
      OkHttpClient client,
      HttpUrl httpUrl,
      ClientModule.RetrofitConfiguration configuration) {
    // checkNotNull turns a null from provideRetrofit into a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        ClientModule.provideRetrofit(context, builder, client, httpUrl, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
