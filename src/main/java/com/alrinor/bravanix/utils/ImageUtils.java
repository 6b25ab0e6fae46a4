/*
 * Loads images into views with Glide and turns a picked photo's Uri into a readable file path. It
 * uses the path column when that points at an existing file, and otherwise copies the content into
 * the send-image folder.
 */
package com.alrinor.bravanix.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageUtils {

    private ImageUtils() {
    }

    public static void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    /**
     * 相册返回的uri转为本地文件路径；没有路径的内容先复制到应用的图片目录
     */
    public static String photoUri2FilePath(Activity activity, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // The cursor closes with the try block, and the check below allows for a null cursor.
        try (Cursor cursor = activity.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    path = cursor.getString(index);
                }
            }
        } catch (RuntimeException ignored) {
            // 有的内容提供者没有DATA列，下面改为复制
        }
        // A stored path that no longer exists on disk also falls through to copying.
        if (path != null && new File(path).exists()) {
            return path;
        }
        // The copy is always named from the current millisecond time, with a .jpg extension.
        File out = new File(FolderConfig.getInstance().getSendImage(), System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            // openInputStream can return null, and the caller then gets null.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
