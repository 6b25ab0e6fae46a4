/*
 * Supplies the optional image-loading strategy to Dagger; get() delegates to a static proxy that
 * returns provideImageLoaderStrategy unchecked, so null reaches consumers when none was set.
 */
package cn.zalsafen.alrinor.core.di.module;

import androidx.annotation.Nullable;

import cn.zalsafen.alrinor.core.imageloader.IImageLoaderStrategy;
import cn.zalsafen.alrinor.core.imageloader.config.IImageConfig;

import dagger.internal.Factory;

public final class DefaultConfigModule_ProvideImageLoaderStrategyFactory implements Factory<IImageLoaderStrategy<IImageConfig>> {
  private final DefaultConfigModule module;

  public DefaultConfigModule_ProvideImageLoaderStrategyFactory(DefaultConfigModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public IImageLoaderStrategy<IImageConfig> get() {
    return proxyProvideImageLoaderStrategy(module);
  }

  public static DefaultConfigModule_ProvideImageLoaderStrategyFactory create(
      DefaultConfigModule module) {
    return new DefaultConfigModule_ProvideImageLoaderStrategyFactory(module);
  }

  @Nullable
  public static IImageLoaderStrategy<IImageConfig> proxyProvideImageLoaderStrategy(
      DefaultConfigModule instance) {
    // The builder's imageLoaderStrategy setter stores null as given, so null here can mean either
    // an explicit null or no call at all.
    return instance.provideImageLoaderStrategy();
  }
}
