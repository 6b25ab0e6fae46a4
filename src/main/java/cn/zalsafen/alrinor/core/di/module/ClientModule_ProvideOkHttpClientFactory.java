/*
 * Dagger factory for the OkHttpClient. It stores seven providers, and each get call resolves them
 * all and forwards the values to the static ClientModule.provideOkHttpClient. The inputs are the
 * Application, a builder, a single Interceptor, a list of Interceptors, an HttpInterceptorHandler,
 * an ExecutorService and an OkHttpConfiguration. The constructor, create, get and the proxy method
 * all use this same argument order. A null client from provideOkHttpClient is rejected with
 * NullPointerException.
 */
package cn.zalsafen.alrinor.core.di.module;

import android.app.Application;

import cn.zalsafen.alrinor.core.repository.http.HttpInterceptorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ClientModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Application> contextProvider;

  /**
   * The builder comes from its own provider, so whether calls share one builder depends on how
   * that provider is scoped.
   */
  private final Provider<OkHttpClient.Builder> builderProvider;

  /**
   * Supplies one Interceptor, separate from the List supplied by interceptorsProvider; both reach
   * provideOkHttpClient as distinct arguments.
   */
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<List<Interceptor>> interceptorsProvider;

  private final Provider<HttpInterceptorHandler> handlerProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  private final Provider<ClientModule.OkHttpConfiguration> configurationProvider;

  public ClientModule_ProvideOkHttpClientFactory(
      Provider<Application> contextProvider,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<List<Interceptor>> interceptorsProvider,
      Provider<HttpInterceptorHandler> handlerProvider,
      Provider<ExecutorService> executorServiceProvider,
      Provider<ClientModule.OkHttpConfiguration> configurationProvider) {
    this.contextProvider = contextProvider;
    this.builderProvider = builderProvider;
    this.interceptorProvider = interceptorProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.handlerProvider = handlerProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so all seven providers are resolved, context
    // first, before provideOkHttpClient runs. If one of them throws, no client is built.
    return proxyProvideOkHttpClient(contextProvider.get(), builderProvider.get(), interceptorProvider.get(), interceptorsProvider.get(), handlerProvider.get(), executorServiceProvider.get(), configurationProvider.get());
  }

  /**
   * Same seven providers in constructor order; swapping the two Interceptor arguments would still
   * compile only if their types matched, so keep the order exact.
   */
  public static ClientModule_ProvideOkHttpClientFactory create(
      Provider<Application> contextProvider,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<List<Interceptor>> interceptorsProvider,
      Provider<HttpInterceptorHandler> handlerProvider,
      Provider<ExecutorService> executorServiceProvider,
      Provider<ClientModule.OkHttpConfiguration> configurationProvider) {
    return new ClientModule_ProvideOkHttpClientFactory(contextProvider, builderProvider, interceptorProvider, interceptorsProvider, handlerProvider, executorServiceProvider, configurationProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(
      Application context,
      OkHttpClient.Builder builder,
      Interceptor interceptor,
      List<Interceptor> interceptors,
      HttpInterceptorHandler handler,
      ExecutorService executorService,
      ClientModule.OkHttpConfiguration configuration) {
    // A null return from provideOkHttpClient throws NullPointerException with the message below
    // instead of passing null into the graph.
    return Preconditions.checkNotNull(
        ClientModule.provideOkHttpClient(context, builder, interceptor, interceptors, handler, executorService, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
