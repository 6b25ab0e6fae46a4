/*
 * Uploads and downloads the media files of group chat messages through UploadUtils and
 * DownloadUtils. Uploads describe the file with form fields taken from the MultiChatMessage and
 * send the logged-in user's id as a header. Downloads wrap the caller's listener: before
 * forwarding each event they write the transfer status, and on success the local path, back onto
 * the same message object. The class stores nothing itself, so the caller keeps and saves the
 * updated message.
 */
package com.alrinor.bravanix.utils;

import android.text.TextUtils;

import com.alrinor.bravanix.user.UserManager;
import com.alrinor.greendao.bean.MultiChatMessage;

import common.utils.BLog;
import common.utils.FileUtils;
import common.utils.UUIDUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MultiFileManager {

    private static final String TAG = MultiFileManager.class.getSimpleName();
    private static MultiFileManager fileManager;

    private MultiFileManager() {
    }

    public static MultiFileManager getInstance() {
        if (fileManager == null) {
            synchronized (MultiFileManager.class) {
                if (fileManager == null) {
                    fileManager = new MultiFileManager();
                }
            }
        }
        return fileManager;
    }

    /**
     * The fileName field is always "original", and the real name's extension travels separately.
     * fileType is 0 for image and 1 for audio; for any other type the field is left out.
     */
    public void uploadFile(final MultiChatMessage chatMessage, UploadUtils.UploadFileListener uploadFileListener) {
        Map<String, Object> dataParams = new HashMap<>();
        Map<String, String> headerParams = new HashMap<>();
        dataParams.put("fileName", "original");
        dataParams.put("extName", FileUtils.getExtName(chatMessage.getFile_path()));
        dataParams.put("sendId", chatMessage.getFrom_linkmanId());
        dataParams.put("receiveId", chatMessage.getRoomId());
        dataParams.put("receivedStatus", 1);
        switch (chatMessage.getMessage_type()) {
            case "image":
                dataParams.put("fileType", 0);
                break;
            case "audio":
                dataParams.put("fileType", 1);
                break;
        }
        // Needs a logged-in account, because the header is read from UserManager's current
        // account.
        headerParams.put("userId", UserManager.getInstance().getAccount().getLinkmanId());
        UploadUtils.uploadFile(chatMessage.getFile_path(), dataParams, headerParams, uploadFileListener);
    }

    public void downloadFile(final MultiChatMessage chatMessage, final DownloadUtils.DownloadFileListener downloadFileListener) {
        final String url = chatMessage.getUrl();
        // With an empty or null URL the method returns without calling any listener method.
        if (TextUtils.isEmpty(url)) return;
        File file = null;
        // Each call builds a fresh random name that keeps the URL's extension, for example
        // "<uuid>.jpg" for a URL ending in ".jpg".
        final String fileName = UUIDUtil.getUUid() + "." + FileUtils.getExtName(url);
        // Only image and audio pick a folder; for any other type the file stays null and the
        // empty path is passed below.
        switch (chatMessage.getMessage_type()) {
            case "image":
                file = new File(FolderConfig.getInstance().getReceiveImage(), fileName);
                break;
            case "audio":
                file = new File(FolderConfig.getInstance().getReceiveAudio(), fileName);
                break;
        }
        // The folder path goes to DownloadUtils only when that file already exists on disk;
        // otherwise an empty string is passed.
        DownloadUtils.downloadFile(url, file != null && file.exists() ? file.getAbsolutePath() : "", new DownloadUtils.DownloadFileListener() {
            @Override
            public void onDownloadStarted() {
                downloadFileListener.onDownloadStarted();
            }

            @Override
            public void onDownloadProgress(double progress) {
                downloadFileListener.onDownloadProgress(progress);
            }

            @Override
            public void onDownloadFailed(String error) {
                BLog.e(TAG, error);
                chatMessage.setTransfer_status("transfer_failed");
                downloadFileListener.onDownloadFailed(error);
            }

            @Override
            public void onDownloadSuccessed(String filePath) {
                // Only image and audio messages take the downloaded path as their file_path; other
                // types change only their status.
                chatMessage.setTransfer_status("transfer_successed");
                switch (chatMessage.getMessage_type()) {
                    case "image":
                        chatMessage.setFile_path(filePath);
                        break;
                    case "audio":
                        chatMessage.setFile_path(filePath);
                        break;
                }
                downloadFileListener.onDownloadSuccessed(filePath);
            }
        });
    }
}
