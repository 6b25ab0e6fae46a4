/*
 * Hands out per-type storage folders below one root, which is resolved once when the lazy
 * singleton is built from the application context. Each getter builds the path, creates the folder
 * if it is missing and returns it with a trailing "/", ready for a file name to be appended.
 */
package com.alrinor.bravanix.utils;

import android.content.Context;

import com.alrinor.bravanix.base.BaseApplication;

import java.io.File;

/**
 * 应用文件目录：每个目录以"/"结尾，第一次取用时创建
 */
public class FolderConfig {

    private static volatile FolderConfig instance;
    private final String root;

    private FolderConfig(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, and the internal
        // files directory is used instead.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        root = dir.getAbsolutePath() + "/";
    }

    public static FolderConfig getInstance() {
        if (instance == null) {
            synchronized (FolderConfig.class) {
                if (instance == null) {
                    instance = new FolderConfig(BaseApplication.getContextObject());
                }
            }
        }
        return instance;
    }

    private String folder(String name) {
        // Existence is checked on every call, so a folder removed at runtime is recreated on the
        // next call. For example, "image/send" gives root + "image/send/".
        File dir = new File(root + name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + "/";
    }

    public String getSendImage() {
        return folder("image/send");
    }

    public String getReceiveImage() {
        return folder("image/receive");
    }

    public String getSendAudio() {
        return folder("audio/send");
    }

    public String getReceiveAudio() {
        return folder("audio/receive");
    }

    public String getAttachmentImage() {
        return folder("attachment");
    }

    public String getNewVersionAPK() {
        return folder("apk");
    }
}
