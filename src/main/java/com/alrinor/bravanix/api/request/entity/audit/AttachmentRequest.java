/*
 * Attachment name and URL for a submitted document, filled through setters; it has only the
 * default constructor.
 */
package com.alrinor.bravanix.api.request.entity.audit;

/**
 * 提交单据时的附件
 */
public class AttachmentRequest {
    private String fileName;
    private String fileUrl;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
