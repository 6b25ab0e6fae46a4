/*
 * Dagger factory for the Application binding: both get and the static proxy call provideContext on
 * the held module.
 */
package cn.zalsafen.alrinor.core.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseGlobalModule_ProvideContextFactory implements Factory<Application> {
  private final BaseGlobalModule module;

  public BaseGlobalModule_ProvideContextFactory(BaseGlobalModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return proxyProvideContext(module);
  }

  public static BaseGlobalModule_ProvideContextFactory create(BaseGlobalModule module) {
    return new BaseGlobalModule_ProvideContextFactory(module);
  }

  public static Application proxyProvideContext(BaseGlobalModule instance) {
    // A null from provideContext, for example when the module was constructed with a null
    // Application, makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
