package common.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * File Uri that other apps may open: a content Uri through the app's FileProvider
 * ("&lt;package&gt;.fileprovider") from Android 7.0 on, a file Uri before.
 */
public class UriUtils {

    private UriUtils() {
    }

    public static Uri getUriCompatibleN(Context context, String path) {
        return getUriCompatibleN(context, new File(path));
    }

    public static Uri getUriCompatibleN(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must equal the provider declared in the manifest, and the file must
            // lie under its paths, or getUriForFile throws IllegalArgumentException.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        // Before Android 7.0, a file Uri may be handed to other apps.
        return Uri.fromFile(file);
    }
}
