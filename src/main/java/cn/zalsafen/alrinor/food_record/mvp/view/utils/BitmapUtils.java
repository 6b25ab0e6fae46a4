package cn.zalsafen.alrinor.food_record.mvp.view.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks photos before they are uploaded.
 */
public class BitmapUtils {

    /**
     * The longest side a decoded photo keeps, in pixels.
     */
    private static final int MAX_SIDE = 1280;

    private BitmapUtils() {
    }

    /**
     * Decodes the file, sampled down so that its longest side is at most 1280 px; null when the
     * file is no picture.
     */
    public static Bitmap getimageFromFile(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the picture's size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        // When the file is not a picture, both sizes read -1, so sample stays 1 and the second
        // decode returns null.
        int side = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        // Halve until the longest side fits. For a 4000 px side, 4000/2 = 2000 is still too big
        // and 4000/4 = 1000 fits, so sample is 4.
        while (side / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    /**
     * Writes the picture to the file as JPEG, lowering the quality step by step until it takes at
     * most maxSizeKb kilobytes (or the quality is down to 10); false when there is no picture or
     * the file can't be written.
     */
    public static boolean compressImage(Bitmap image, int maxSizeKb, File file) {
        if (image == null) {
            return false;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Sizes are counted in whole kilobytes, so 2047 bytes counts as 1 KB. Quality steps 100,
        // 90, … down to 10, and at 10 the result may still be over maxSizeKb.
        while (out.size() / 1024 > maxSizeKb && quality > 10) {
            // Without the reset, the next compress would append to the previous attempt.
            out.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
