/*
 * Fills the strategy field of an existing ImageLoader. injectMembers asks the provider for a
 * strategy on each call, while the static injectImageLoaderStrategy writes a given value directly
 * and is also used by ImageLoader_Factory after construction.
 */
package cn.zalsafen.alrinor.core.imageloader;

import cn.zalsafen.alrinor.core.imageloader.config.IImageConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageLoader_MembersInjector<T extends IImageConfig> implements MembersInjector<ImageLoader<T>> {
  private final Provider<IImageLoaderStrategy<T>> imageLoaderStrategyProvider;

  public ImageLoader_MembersInjector(Provider<IImageLoaderStrategy<T>> imageLoaderStrategyProvider) {
    this.imageLoaderStrategyProvider = imageLoaderStrategyProvider;
  }

  public static <T extends IImageConfig> MembersInjector<ImageLoader<T>> create(
      Provider<IImageLoaderStrategy<T>> imageLoaderStrategyProvider) {
    return new ImageLoader_MembersInjector<T>(imageLoaderStrategyProvider);
  }

  @Override
  public void injectMembers(ImageLoader<T> instance) {
    injectImageLoaderStrategy(instance, imageLoaderStrategyProvider.get());
  }

  public static <T extends IImageConfig> void injectImageLoaderStrategy(
      ImageLoader<T> instance, IImageLoaderStrategy<T> imageLoaderStrategy) {
    // A direct write to a package-private field, which works only because this class shares
    // ImageLoader's package; any value, null included, replaces the current strategy.
    instance.imageLoaderStrategy = imageLoaderStrategy;
  }
}
