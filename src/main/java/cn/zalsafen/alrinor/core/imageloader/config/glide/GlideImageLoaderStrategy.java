package cn.zalsafen.alrinor.core.imageloader.config.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zalsafen.alrinor.core.imageloader.IImageLoaderStrategy;
import cn.zalsafen.alrinor.core.utils.Preconditions;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 图片加载类
 *
 */

public class GlideImageLoaderStrategy implements IImageLoaderStrategy<GlideImageConfig>, IConfigAppGlideOptions {

    /**
     * 加载图片
     *
     * @param ctx 上下文
     * @param config 赋值信息
     * @param imageView 加载图片控件
     */
    @Override
    public void loadImage(@NonNull Context ctx, @NonNull GlideImageConfig config, @NonNull ImageView imageView) {

        Preconditions.checkNotNull(ctx, "Context can not be null!");
        Preconditions.checkNotNull(config, "GlideImageConfig can not be null!");
        Preconditions.checkNotNull(imageView, "ImageView can not be null!");

        // A null url is passed straight to Glide; the error and fallback drawables set on the
        // options decide what is shown.
        GlideRequest<Drawable> requestBuilder = AlrinorCoreGlide.with(ctx)
                .load(config.url())
                .apply(config.options());

        // Cross-fade is opt-in and applies only to this request.
        if (config.isCrossFade()) {
            requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
        }
        requestBuilder.into(imageView);
    }

    /**
     * 清除磁盘缓存和内存缓存
     */
    @Override
    public void clear(@Nullable Context ctx) {
        // Both clears are fire-and-forget (disk on the io scheduler, memory on the main thread);
        // errors are not handled and completion is not reported to the caller.
        Preconditions.checkNotNull(ctx, "Context can not be null!");
        //clear disk cache in background thread
        Completable.fromAction(() -> AlrinorCoreGlide.get(ctx).clearDiskCache())
                .subscribeOn(Schedulers.io())
                .subscribe();
        //clear memory cache
        Completable.fromAction(() -> AlrinorCoreGlide.get(ctx).clearMemory())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Empty, so the Glide builder defaults stay unchanged.
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

}
