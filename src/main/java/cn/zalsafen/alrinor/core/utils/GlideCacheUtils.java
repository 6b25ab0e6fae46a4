package cn.zalsafen.alrinor.core.utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of Glide's image disk cache.
 */
public class GlideCacheUtils {

    private GlideCacheUtils() {
    }

    /**
     * Readable size of the image disk cache, e.g. "1.25MB".
     */
    public static String getCacheSize(Context context) {
        File dir = Glide.getPhotoCacheDir(context);
        // A missing cache directory counts as 0 bytes.
        return formatSize(dir == null ? 0 : folderSize(dir));
    }

    /**
     * Clears the disk cache; Glide requires this off the main thread, so from it a thread is
     * started.
     */
    public static void clearImageDiskCache(Context context) {
        // The application context, so the background thread keeps no activity alive.
        Context app = context.getApplicationContext();
        // From the main thread this returns before the cache is cleared.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(() -> Glide.get(app).clearDiskCache()).start();
        } else {
            Glide.get(app).clearDiskCache();
        }
    }

    private static long folderSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles is null when a directory cannot be read; such a folder adds 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    static String formatSize(long bytes) {
        String[] units = {"Byte", "KB", "MB", "GB", "TB"};
        BigDecimal size = BigDecimal.valueOf(bytes);
        BigDecimal step = BigDecimal.valueOf(1024);
        int unit = 0;
        // Stops at TB, so larger sizes show as thousands of TB.
        while (size.compareTo(step) >= 0 && unit < units.length - 1) {
            // Dividing by 1024 always ends in a finite decimal, so divide without a scale cannot
            // throw.
            size = size.divide(step);
            unit++;
        }
        // Below 1024 the count prints whole, e.g. 512Byte; 1310720 bytes gives 1280KB, then
        // 1.25MB.
        if (unit == 0) {
            return bytes + units[0];
        }
        return size.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
