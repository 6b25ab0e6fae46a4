package common.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件操作
 */
public class FileUtils {

    private static final String VOUCHER_DIR = "voucher";

    private FileUtils() {
    }

    /**
     * Creates the file and its missing parent folders.
     *
     * @return true when the file exists afterwards, created now or before
     */
    public static boolean createFile(File file) {
        if (file == null) {
            return false;
        }
        // A directory already at that path counts as failure.
        if (file.exists()) {
            return file.isFile();
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            // The exists check also covers a file created by someone else between the two calls.
            return file.createNewFile() || file.exists();
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 复制文件
     *
     * @return true when the whole file was copied
     */
    public static boolean copyfile(String fromPath, String toPath) {
        if (fromPath == null || toPath == null) {
            return false;
        }
        File from = new File(fromPath);
        File to = new File(toPath);
        if (!from.isFile() || !createFile(to)) {
            return false;
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(from);
            // Opened without append, so an older target is truncated. After a failed copy the
            // target may hold part of the data.
            out = new FileOutputStream(to, false);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * 剪切文件: moves by rename where it can, else copies and deletes the source.
     */
    public static boolean cutFile(File from, File to) {
        if (from == null || to == null || !from.isFile()) {
            return false;
        }
        File parent = to.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // The old target is removed before the rename and stays gone even if the move then fails.
        if (to.exists()) {
            to.delete();
        }
        if (from.renameTo(to)) {
            return true;
        }
        // The fallback covers cases where renameTo fails, e.g. across file systems. The result of
        // deleting the source is not checked, so true may leave a copy behind.
        if (copyfile(from.getAbsolutePath(), to.getAbsolutePath())) {
            from.delete();
            return true;
        }
        return false;
    }

    /**
     * 扩展名 without the dot, e.g. "png" for "a/b.png"; "" when the name has none.
     */
    public static String getExtName(String path) {
        if (path == null) {
            return "";
        }
        int slash = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
        int dot = path.lastIndexOf('.');
        // A dot before the last separator, or a trailing dot, means no extension: "a.b/c" and "a."
        // give "". ".hidden" gives "hidden".
        if (dot <= slash || dot == path.length() - 1) {
            return "";
        }
        return path.substring(dot + 1);
    }

    /**
     * Path for a compressed voucher image of that name, in the app's cache.
     */
    public static String getVoucherFilePath(Context context, String fileName) {
        // The voucher folder is not created here; createFile makes it when the file is written.
        // The system may clear the cache dir.
        File dir = new File(context.getCacheDir(), VOUCHER_DIR);
        return new File(dir, fileName).getAbsolutePath();
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
