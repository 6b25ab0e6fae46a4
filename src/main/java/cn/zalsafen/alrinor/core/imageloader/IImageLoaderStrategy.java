package cn.zalsafen.alrinor.core.imageloader;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.zalsafen.alrinor.core.imageloader.config.IImageConfig;

/**
 * 封装好的图片加载类
 *
 */

public interface IImageLoaderStrategy<T extends IImageConfig> {

    /**
     * 加载图片
     */
    void loadImage(@NonNull Context ctx, @NonNull T config, @NonNull ImageView imageView);

    /**
     * 清除缓存
     */
    void clear(@NonNull Context ctx);
}
