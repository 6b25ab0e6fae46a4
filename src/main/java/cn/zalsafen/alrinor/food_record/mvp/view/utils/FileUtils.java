package cn.zalsafen.alrinor.food_record.mvp.view.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Files of the food record screens: the local copies of pictures before their upload, and the
 * FileProvider the camera writes through.
 */
public class FileUtils {

    private static final String VOUCHER_FOLDER = "voucher";

    private FileUtils() {
    }

    /**
     * True when the text holds a Chinese character (CJK ideographs or punctuation).
     */
    public static boolean isChinese(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            // The check goes char by char, so a character outside the BMP (a surrogate pair) never
            // matches.
            Character.UnicodeBlock block = Character.UnicodeBlock.of(text.charAt(i));
            if (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                    || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                    || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                    || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
                return true;
            }
        }
        return false;
    }

    /**
     * The path of a picture copy in the app's cache folder "voucher" (shared through the
     * FileProvider's cache path).
     */
    public static String getVoucherFilePath(Context context, String fileName) {
        // This only builds the path and does not make the folder; createFile does that.
        return new File(new File(context.getCacheDir(), VOUCHER_FOLDER), fileName).getPath();
    }

    /**
     * Makes the file and its folders if they are missing; false when that fails.
     */
    public static boolean createFile(File file) {
        File parent = file.getParentFile();
        // mkdirs also returns false when the folder already exists, hence the isDirectory check
        // first.
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        try {
            // An existing file counts as success and is left as it is.
            return file.exists() || file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The app's FileProvider ("&lt;package&gt;.fileprovider", declared in the manifest).
     */
    public static String getFileProviderAuthorities(Context context) {
        return context.getPackageName() + ".fileprovider";
    }
}
