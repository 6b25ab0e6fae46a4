package common.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

/**
 * 图片路径与显示
 */
public class ImageUtils {

    private ImageUtils() {
    }

    /**
     * File path of a picked photo: the path itself for a file Uri, the media store's DATA column for
     * a content Uri; null when neither gives one.
     */
    public static String photoUri2FilePath(Activity activity, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri already names the path, so no resolver query is needed for it.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = null;
        try {
            // Only the DATA column is asked for. A provider without it gives index -1, and the
            // path stays null.
            cursor = activity.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    path = cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            BLog.e("ImageUtils", e.toString());
        } finally {
            // The cursor is closed on every path, the failing query included.
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Shows a local path or a url in the view.
     */
    public static void displayImage(Context context, String path, ImageView imageView) {
        GlideUtils.showImage(context, path, imageView);
    }
}
