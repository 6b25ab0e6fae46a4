/*
 * Wraps an image path with a list item type so a multi-type list adapter from the com.chad.library
 * package can tell an image cell from an add cell. It can also turn the file at that path into
 * Base64 text.
 */
package cn.zalsafen.alrinor.food_record.mvp.model.bean;

import android.text.TextUtils;
import android.util.Base64;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;

public class ImageBean implements MultiItemEntity {

    /**
     * These two values are what getItemType returns to the adapter; the constructor does not check
     * that type is one of them.
     */
    public static final int TYPE_IMAGE = 4;
    public static final int TYPE_ADD = 5;
    private int type;
    private String imagePath;

    public ImageBean(String imagePath, int type) {
        this.type = type;
        this.imagePath = imagePath;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * Returns an empty string when the path is empty or the file cannot be read. The bytes are
     * encoded as Base64 text.
     */
    public String getImageStream() {
        return !TextUtils.isEmpty(imagePath) ? readStream(imagePath) : "";
    }

    /**
     * Copies the file in 1024-byte chunks into memory, then encodes all bytes at once with
     * NO_WRAP, so the text has no line breaks. A 3-byte file becomes 4 Base64 characters.
     */
    private String readStream(String imgPath) {
        try {
            FileInputStream fis = new FileInputStream(imgPath);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            while (-1 != (len = fis.read(buffer))) {
                bos.write(buffer, 0, len);
            }
            bos.close();
            fis.close();
            return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
