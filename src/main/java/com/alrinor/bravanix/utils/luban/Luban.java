/*
 * Compresses one image file into a JPEG, configured through chained setters and run lazily through
 * asObservable. compress reads the image bounds first, picks a power-of-two sample size for gear
 * 3, decodes at that size and writes the result. The output goes to the set cache directory, or
 * else the context's cache directory. It is named by the set filename, or else by the current
 * time.
 */
package com.alrinor.bravanix.utils.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * 图片压缩：按档位缩小尺寸并以JPEG重新编码，写到缓存目录下给定的文件名。
 * 档位1只压质量；档位3把长边缩到1280以内并压到60质量。
 */
public class Luban {

    public static final int FIRST_GEAR = 1;
    public static final int THIRD_GEAR = 3;

    private static final int MAX_SIDE = 1280;

    private final File defaultCacheDir;
    private File file;
    private File cacheDir;
    private String filename;
    /**
     * Defaults to gear 3; any other gear gets no downsampling and quality 80.
     */
    private int gear = THIRD_GEAR;

    private Luban(File cacheDir) {
        this.defaultCacheDir = cacheDir;
    }

    public static Luban get(Context context) {
        return new Luban(context.getCacheDir());
    }

    public Luban load(File file) {
        this.file = file;
        return this;
    }

    public Luban setFilename(String filename) {
        this.filename = filename;
        return this;
    }

    public Luban setCacheDir(File cacheDir) {
        this.cacheDir = cacheDir;
        return this;
    }

    public Luban putGear(int gear) {
        this.gear = gear;
        return this;
    }

    public Observable<File> asObservable() {
        // fromCallable defers the work until subscription and sends any thrown exception to
        // onError; the subscriber chooses the scheduler.
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return compress();
            }
        });
    }

    File compress() throws IOException {
        // load() must have set a file before this point.
        Preconditions.checkNotNull(file, "the image file cannot be null, please call .load() before this method!");
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode reads the width and height without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // Non-positive sizes mean the file could not be read as an image.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + file);
        }
        int sample = 1;
        if (gear == THIRD_GEAR) {
            int longSide = Math.max(options.outWidth, options.outHeight);
            // The sample doubles until the long side fits: for 4000 px it goes 1, 2, 4, since 4000
            // exceeds 1280 and 2560 but not 5120, so the decode yields 1000 px.
            while (longSide > MAX_SIDE * sample) {
                sample *= 2;
            }
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + file);
        }
        File dir = cacheDir != null ? cacheDir : defaultCacheDir;
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Without a set filename, each call writes a new file named after the current time in
        // milliseconds.
        File out = new File(dir, filename != null ? filename : System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, gear == THIRD_GEAR ? 60 : 80, fos);
        } finally {
            // The bitmap is recycled even when writing fails, which frees its pixel memory at
            // once.
            bitmap.recycle();
        }
        return out;
    }
}
