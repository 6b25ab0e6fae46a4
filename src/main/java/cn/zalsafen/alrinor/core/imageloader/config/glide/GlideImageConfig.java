/*
 * Carries one Glide request: a URL, a cross-fade flag and a RequestOptions object, filled only
 * through the nested Builder. Each builder method edits the builder's RequestOptions in place and
 * returns the builder for chaining; build copies the three values into a new config. The config
 * keeps a reference to that same RequestOptions object, not a copy, so reusing a builder after
 * build also changes configs already built.
 */
package cn.zalsafen.alrinor.core.imageloader.config.glide;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zalsafen.alrinor.core.imageloader.config.IImageConfig;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载配置类
 * <p>
 * 图片全加载参数请直接看 {@link GlideImageConfig}
 */

public class GlideImageConfig implements IImageConfig {
    /**
     * Null when the builder never set a URL; GlideImageLoaderStrategy passes it to Glide's load as
     * is.
     */
    private String url;
    /**
     * False unless the builder enabled it.
     */
    private boolean isCrossFade;
    /**
     * Shared with the builder that produced it.
     */
    private RequestOptions options;

    private GlideImageConfig(Builder builder) {
        this.url = builder.url;
        this.isCrossFade = builder.isCrossFade;
        this.options = builder.options;
    }

    @Nullable
    public String url() {
        return url;
    }


    public boolean isCrossFade() {
        return isCrossFade;
    }


    public RequestOptions options() {
        return options;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * {@link GlideImageConfig} 建造类
     */

    public static final class Builder {
        private String url;
        private boolean isCrossFade;
        private DiskCacheStrategy strategy;
        private RequestOptions options;

        /**
         * Every builder starts with its own fresh RequestOptions, so the option methods below
         * never see null.
         */
        private Builder() {
            if (options == null) {
                options = new RequestOptions();
            }
        }

        /**
         * The URL and cross-fade flag live on the builder itself, not in options.
         */
        @SuppressLint("CheckResult")
        public Builder url(String url) {
            this.url = url;
            return this;
        }

        @SuppressLint("CheckResult")
        public Builder isCrossFade(boolean isCrossFade) {
            this.isCrossFade = isCrossFade;
            return this;
        }

        @SuppressLint("CheckResult")
        public Builder diskCacheStrategy(DiskCacheStrategy strategy) {
            // Stored in options, which is what the loader applies; the builder's own strategy
            // field is not set by this call.
            options.diskCacheStrategy(strategy);
            return this;
        }

        @SuppressLint("CheckResult")
        public Builder centerCrop() {
            options.centerCrop();
            return this;
        }

        @SuppressLint("CheckResult")
        public Builder centerInside() {
            options.centerInside();
            return this;
        }

        @SuppressLint("CheckResult")
        public Builder circleCrop() {
            options.circleCrop();
            return this;
        }

        /**
         * A single transform replaces any earlier bitmap transformation in options, including
         * centerCrop, circleCrop, blur or rounded corners set before it; use transforms to apply
         * several together.
         */
        @SuppressLint("CheckResult")
        public Builder transform(@NonNull Transformation<Bitmap> transformation) {
            options.transform(transformation);
            return this;
        }

        @SuppressLint("CheckResult")
        public Builder transforms(@NonNull Transformation<Bitmap>... transformations) {
            options.transforms(transformations);
            return this;
        }

        /**
         * Wraps the radius in a Blur so equal radii give equal cache keys; like transform, it
         * replaces a previous single transformation.
         */
        @SuppressLint("CheckResult")
        public Builder transformBlur(@IntRange(from = 1) int radius) {
            options.transform(new Blur(radius));
            return this;
        }

        @SuppressLint("CheckResult")
        public Builder transformRoundedCorners(@IntRange(from = 1) int radius) {
            options.transform(new RoundedCorners(radius));
            return this;
        }

        @SuppressLint("CheckResult")
        public Builder error(@DrawableRes int resId) {
            options.error(resId);
            return this;
        }

        @SuppressLint("CheckResult")
        public Builder fallback(@DrawableRes int resId) {
            options.fallback(resId);
            return this;
        }

        @SuppressLint("CheckResult")
        public Builder placeholder(@DrawableRes int resId) {
            options.placeholder(resId);
            return this;
        }

        /**
         * Merges the given options into this builder's options; values set in the argument
         * override those already present.
         */
        @SuppressLint("CheckResult")
        public Builder apply(@NonNull RequestOptions options) {
            this.options.apply(options);
            return this;
        }


        /**
         * A builder with nothing set still yields a usable config: no URL, no cross-fade and
         * default RequestOptions.
         */
        public GlideImageConfig build() {
            if (strategy == null) {
                strategy = DiskCacheStrategy.ALL;
            }
            if (options == null) {
                options = new RequestOptions();
            }
            return new GlideImageConfig(this);
        }
    }
}
