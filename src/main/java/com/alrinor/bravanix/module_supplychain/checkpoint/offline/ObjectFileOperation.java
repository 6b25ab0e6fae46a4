/*
 * Stores one Java object per name as a file in the app's private files directory, converting it to
 * bytes and back through ByteArrayUtils. writeFileData replaces the whole file, and readFileData
 * reads it back in full. Both methods are static synchronized, so within this process a read and a
 * write never overlap.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.offline;

import com.alrinor.bravanix.base.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把离线盘点的服务端快照（"order"、"beforehandOrder"）按 Java 序列化存到应用私有目录的文件中，
 * 同步时作为 old 数据上传；文件不存在或读写失败时返回 null / 不写入
 */
public class ObjectFileOperation {

    /**
     * Prefixes the name, so writeFileData("order", x) writes files/checkpoint_order.
     */
    private static File getFile(String name) {
        return new File(BaseApplication.getAppContext().getFilesDir(), "checkpoint_" + name);
    }

    public static synchronized void writeFileData(String name, Object data) {
        byte[] bytes = ByteArrayUtils.objectToBytes(data);
        // When objectToBytes returns null, nothing is opened and any earlier file stays as it was.
        if (bytes == null) {
            return;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(getFile(name));
            fos.write(bytes);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static synchronized Object readFileData(String name) {
        File file = getFile(name);
        if (!file.exists()) {
            return null;
        }
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            // The file length is cast to int and the whole file goes into one array; the loop
            // repeats read because one call may return fewer bytes than asked for.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = fis.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return ByteArrayUtils.bytesToObject(bytes);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
