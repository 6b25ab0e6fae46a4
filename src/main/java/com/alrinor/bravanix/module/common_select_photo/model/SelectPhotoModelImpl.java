/*
 * Queries the media store for image file paths, keeps only paths whose files still exist on disk,
 * and wraps each one in a PictureBean. A library with no usable rows gives an empty list, while a
 * null cursor or any exception gives null, so callers must handle both cases.
 */
package com.alrinor.bravanix.module.common_select_photo.model;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.alrinor.bravanix.module.common_select_photo.view.PictureBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 从系统媒体库读取相册照片，按拍摄时间由旧到新排列；读取失败返回null
 */
public class SelectPhotoModelImpl implements ISelectPhotoModel {

    @Override
    public List<PictureBean> getAllCameraPhoto(Context context) {
        // Only the file path column is needed, so the query asks for nothing else.
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, MediaStore.Images.Media.DATE_ADDED + " ASC");
            if (cursor == null) {
                return null;
            }
            List<PictureBean> list = new ArrayList<>();
            int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                String path = cursor.getString(dataIndex);
                // 已删除的文件在媒体库中可能还有记录
                if (path != null && new File(path).exists()) {
                    PictureBean bean = new PictureBean();
                    bean.setFilePath(path);
                    list.add(bean);
                }
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on every return path, including the early null and the exception path, so an
            // opened cursor is always closed.
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
