/*
 * Holds one image-loading strategy and forwards load and cache-clear requests to it, so callers
 * depend on this class rather than a concrete loader. The strategy arrives by field injection and
 * can be swapped at runtime; being a singleton, the swap is seen by every holder of this instance.
 */
package cn.zalsafen.alrinor.core.imageloader;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.zalsafen.alrinor.core.imageloader.config.IImageConfig;
import cn.zalsafen.alrinor.core.utils.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 加载图片的核心类
 *
 */
@Singleton
public final class ImageLoader<T extends IImageConfig> {

    /**
     * Nullable: injection may leave it null, and updateImageLoaderStrategy accepts null too.
     */
    @Inject
    @Nullable
    IImageLoaderStrategy<T> imageLoaderStrategy;

    @Inject
    public ImageLoader() {
    }

    public void loadImage(Context ctx, T config, ImageView imageView) {
        Preconditions.checkNotNull(imageLoaderStrategy, "Please implement BaseImageLoaderStrategy and call GlobalConfigModule.Builder#imageLoaderStrategy("
                + "BaseImageLoaderStrategy) in the applyOptions method of ConfigModule");
        // Guarded again after the precondition call, so the strategy is only invoked when one is
        // set.
        if (imageLoaderStrategy != null)
            imageLoaderStrategy.loadImage(ctx, config, imageView);
    }

    /**
     * 清除缓存
     */
    public void clear(Context ctx, T config) {
        Preconditions.checkNotNull(imageLoaderStrategy, "Please implement BaseImageLoaderStrategy and call GlobalConfigModule.Builder#imageLoaderStrategy("
                + "BaseImageLoaderStrategy) in the applyOptions method of ConfigModule");
        if (imageLoaderStrategy != null)
            imageLoaderStrategy.clear(ctx);
    }

    /**
     * 在运行时替换 {@link IImageLoaderStrategy} 实现方法，实现切换图片加载框架
     *
     * @param strategy {@link IImageLoaderStrategy}
     */
    public void updateImageLoaderStrategy(IImageLoaderStrategy<T> strategy) {
        // Replaces the strategy for all later load and clear calls on this instance.
        this.imageLoaderStrategy = strategy;
    }

    @Nullable
    public IImageLoaderStrategy<T> getImageLoaderStrategy() {
        return imageLoaderStrategy;
    }
}
