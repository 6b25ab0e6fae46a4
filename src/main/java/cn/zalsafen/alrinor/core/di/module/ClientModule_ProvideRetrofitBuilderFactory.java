/*
 * Supplies Retrofit.Builder objects from ClientModule.provideRetrofitBuilder. It uses one
 * stateless shared factory instance, and each get() calls the module method again and gets a new
 * builder.
 */
package cn.zalsafen.alrinor.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ClientModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private static final ClientModule_ProvideRetrofitBuilderFactory INSTANCE = new ClientModule_ProvideRetrofitBuilderFactory();

  @Override
  public Retrofit.Builder get() {
    return proxyProvideRetrofitBuilder();
  }

  public static ClientModule_ProvideRetrofitBuilderFactory create() {
    return INSTANCE;
  }

  public static Retrofit.Builder proxyProvideRetrofitBuilder() {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        ClientModule.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
