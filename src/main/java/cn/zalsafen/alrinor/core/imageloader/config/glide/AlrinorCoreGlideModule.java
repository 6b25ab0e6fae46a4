package cn.zalsafen.alrinor.core.imageloader.config.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module; its glideName gives the generated entry point AlrinorCoreGlide.
 */
@GlideModule(glideName = "AlrinorCoreGlide")
public final class AlrinorCoreGlideModule extends AppGlideModule {

    /**
     * All configuration is in this module, so the old manifest modules are not looked up.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        // Modules declared in AndroidManifest metadata are ignored, including any a library
        // declares.
        return false;
    }
}
