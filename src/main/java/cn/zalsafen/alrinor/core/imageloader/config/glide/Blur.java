/*
 * Glide bitmap transformation that blurs with FastBlur at a fixed radius. equals, hashCode and
 * updateDiskCacheKey all derive from the class ID and the radius, so Glide's caches treat two Blur
 * instances as the same transformation only when their radii match.
 */
package cn.zalsafen.alrinor.core.imageloader.config.glide;

import android.graphics.Bitmap;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import cn.zalsafen.alrinor.core.utils.FastBlur;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class Blur extends BitmapTransformation {

    private static final String ID = "cn.zalsafen.alrinor.core.imageloader.config.glide.Blur";
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    private final int blurRadius;

    public Blur(@IntRange(from = 0) int blurRadius) {
        this.blurRadius = blurRadius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The pool and target size are not consulted; the result comes straight from FastBlur.
        return FastBlur.doBlur(toTransform, blurRadius, true);
    }

    @Override public boolean equals(Object o) {
        return o instanceof Blur && ((Blur) o).blurRadius == blurRadius;
    }

    @Override public int hashCode() {
        return Util.hashCode(ID.hashCode(), Util.hashCode(blurRadius));
    }

    @Override public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Radius as four big-endian bytes, for example 25 becomes 00 00 00 19, appended after the
        // ID bytes so each radius yields a distinct disk cache key.
        byte[] radiusData = ByteBuffer.allocate(4).putInt(blurRadius).array();
        messageDigest.update(radiusData);
    }
}
