/*
 * Connects Glide to AlrinorCoreGlideModule. Each configuration call Glide makes is forwarded to
 * one instance of that module. No other modules are excluded, and request managers come from
 * GeneratedRequestManagerFactory.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.zalsafen.alrinor.core.imageloader.config.glide.AlrinorCoreGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Glide's registration of {@link AlrinorCoreGlideModule}; Glide loads this class by name.
 *
 * <p>Generated code in the form Glide's annotation processor emits.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final AlrinorCoreGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    // The context argument is not used; each instance of this class creates its own module.
    appGlideModule = new AlrinorCoreGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set means no other module is skipped.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // Makes Glide build GlideRequests objects as its request managers.
    return new GeneratedRequestManagerFactory();
  }
}
