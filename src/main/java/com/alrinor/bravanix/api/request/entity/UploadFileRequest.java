/*
 * Mutable holder for a file's name, sender and receiver ids, print status, file type and
 * extension. It uses the default no-argument constructor and fills each field through its setter.
 */
package com.alrinor.bravanix.api.request.entity;

public class UploadFileRequest {
    private String fileName;
    private String sendId;
    private String receiveId;//接收方Id
    /**
     * This int starts at 0 when never set, which the inline list reads as not printed.
     */
    private int receivedStatus;//上传状态(0，未打印，1,打印)
    /**
     * This int also starts at 0, so an object whose type is never set reports pdf by that list.
     */
    private int fileType;//文件类型(0,pdf,1,jpg)
    /**
     * Stored apart from fileName; nothing here derives one from the other.
     */
    private String extName;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public int getReceivedStatus() {
        return receivedStatus;
    }

    public void setReceivedStatus(int receivedStatus) {
        this.receivedStatus = receivedStatus;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getExtName() {
        return extName;
    }

    public void setExtName(String extName) {
        this.extName = extName;
    }
}
