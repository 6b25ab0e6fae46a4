package common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片处理: decoding, scaling and compression of photos before upload.
 */
public class BitmapUtils {

    /** Photos are decoded down to this many pixels on their longer side. */
    private static final int MAX_DECODE_SIDE = 1280;

    private BitmapUtils() {
    }

    public static byte[] bitmapToByte(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Decodes the file sampled down by powers of two until its longer side is at most 1280px.
     *
     * @return null when the file is no image
     */
    public static Bitmap getimageFromFile(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // The bounds-only pass decodes no pixels; a size of 0 or less means the file could not be
        // read as an image.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        int longer = Math.max(options.outWidth, options.outHeight);
        // Example: a 4000px side gives sample 4 and about 1000px. At 2561px, 2561/2 is 1280 under
        // integer division, so sample stays 2.
        while (longer / sample > MAX_DECODE_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * Writes the bitmap as JPEG into the file, lowering the quality step by step until it takes at
     * most maxSizeKb kilobytes (or the quality reaches 10).
     *
     * @return true when the file was written
     */
    public static boolean compressImage(Bitmap bitmap, int maxSizeKb, File file) {
        if (bitmap == null || file == null) {
            return false;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // The size is counted in whole kilobytes, so up to maxSizeKb*1024+1023 bytes passes. At
        // most nine re-encodes (100 down to 10). The file is written even if quality 10 is still
        // too large.
        while (out.size() / 1024 > maxSizeKb && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        FileOutputStream fos = null;
        try {
            FileUtils.createFile(file);
            fos = new FileOutputStream(file, false);
            out.writeTo(fos);
            fos.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Scales the bitmap to fit inside width x height, keeping its proportions; a bitmap already
     * inside is returned as it is.
     */
    public static Bitmap scaleImageTo(Bitmap bitmap, int width, int height) {
        if (bitmap == null || (bitmap.getWidth() <= width && bitmap.getHeight() <= height)) {
            return bitmap;
        }
        // The smaller ratio makes both sides fit, e.g. 4000x3000 into 1000x1000 gives 0.25 and
        // 1000x750.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        // Each side is kept at 1px at least, so a very thin image or a zero target still scales.
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }
}
