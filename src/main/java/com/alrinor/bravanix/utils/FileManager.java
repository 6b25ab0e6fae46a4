/*
 * Uploads an image file through UploadUtils from a process-wide singleton. The form fields come
 * from the file's extension and, when someone is logged in, from the account's linkman id.
 */
package com.alrinor.bravanix.utils;

import com.alrinor.bravanix.user.UserManager;
import com.alrinor.greendao.bean.Account;

import common.utils.FileUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 单聊和头像图片的上传
 */
public class FileManager {

    /**
     * volatile lets the double-checked lazy init in getInstance publish a fully built instance.
     */
    private static volatile FileManager fileManager;

    private FileManager() {
    }

    public static FileManager getInstance() {
        if (fileManager == null) {
            synchronized (FileManager.class) {
                if (fileManager == null) {
                    fileManager = new FileManager();
                }
            }
        }
        return fileManager;
    }

    public void uploadImage(String filePath, UploadUtils.UploadFileListener listener) {
        Map<String, Object> dataParams = new HashMap<>();
        Map<String, String> headerParams = new HashMap<>();
        // The name field is always "original"; only the extension is taken from the path.
        dataParams.put("fileName", "original");
        dataParams.put("extName", FileUtils.getExtName(filePath));
        dataParams.put("fileType", 0);
        Account account = UserManager.getInstance().getAccount();
        // Without an account, the sendId field and the userId header are left out, and the upload
        // still goes ahead.
        if (account != null) {
            dataParams.put("sendId", account.getLinkmanId());
            headerParams.put("userId", account.getLinkmanId());
        }
        UploadUtils.uploadFile(filePath, dataParams, headerParams, listener);
    }
}
