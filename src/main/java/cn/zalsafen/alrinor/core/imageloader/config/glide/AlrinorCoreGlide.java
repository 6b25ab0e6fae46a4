package cn.zalsafen.alrinor.core.imageloader.config.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * The entry point to the generated API for {@link AlrinorCoreGlideModule}: the same as
 * {@link Glide}, with typed request managers.
 *
 * <p>Generated code in the form Glide's annotation processor emits.
 */
public final class AlrinorCoreGlide {
  /**
   * Static entry points only.
   */
  private AlrinorCoreGlide() {
  }

  /**
   * @see Glide#get(Context)
   */
  @NonNull
  public static Glide get(@NonNull Context context) {
    return Glide.get(context);
  }

  /**
   * @see Glide#with(Context)
   */
  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    // Throws ClassCastException if Glide's request manager is not a GlideRequests.
    return (GlideRequests) Glide.with(context);
  }
}
