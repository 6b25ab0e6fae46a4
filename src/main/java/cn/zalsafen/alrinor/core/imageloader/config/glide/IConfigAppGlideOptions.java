/*
 * Declares a hook that receives a context and GlideBuilder for setting Glide options.
 */
package cn.zalsafen.alrinor.core.imageloader.config.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

public interface IConfigAppGlideOptions {

    void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);


}
