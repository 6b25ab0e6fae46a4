/*
 * Builds ImageLoader instances in two steps: the no-argument constructor runs first, then the
 * strategy field is filled from the provider through the members injector. A new ImageLoader and a
 * new provider lookup happen on every get.
 */
package cn.zalsafen.alrinor.core.imageloader;

import cn.zalsafen.alrinor.core.imageloader.config.IImageConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageLoader_Factory<T extends IImageConfig> implements Factory<ImageLoader<T>> {
  private final Provider<IImageLoaderStrategy<T>> imageLoaderStrategyProvider;

  public ImageLoader_Factory(Provider<IImageLoaderStrategy<T>> imageLoaderStrategyProvider) {
    this.imageLoaderStrategyProvider = imageLoaderStrategyProvider;
  }

  @Override
  public ImageLoader<T> get() {
    ImageLoader<T> instance = newImageLoader();
    // The strategy is a field, not a constructor parameter, so it stays null until this line sets
    // it.
    ImageLoader_MembersInjector.injectImageLoaderStrategy(instance, imageLoaderStrategyProvider.get());
    return instance;
  }

  public static <T extends IImageConfig> ImageLoader_Factory<T> create(
      Provider<IImageLoaderStrategy<T>> imageLoaderStrategyProvider) {
    return new ImageLoader_Factory<T>(imageLoaderStrategyProvider);
  }

  public static <T extends IImageConfig> ImageLoader<T> newImageLoader() {
    return new ImageLoader<T>();
  }
}
