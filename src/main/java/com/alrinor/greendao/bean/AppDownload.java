/*
 * greenDAO entity for an install record: a caller-assigned string key, a first-install flag, an
 * uploaded flag, an install time and a version code. greenDAO reads and writes the columns through
 * the plain getters and setters. The get/setIs names for the booleans follow the field names as
 * they stand.
 */
package com.alrinor.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 首次安装记录，上传统计后标记为已上传
 */
@Entity
public class AppDownload {
    @Id
    private String id;
    private boolean isFirstDownload;//是否首次安装
    private boolean isUpload;//是否已上传
    /**
     * Stored as a String. No time format is enforced here.
     */
    private String time;//安装时间
    /**
     * Kept as a String, so comparisons between versions are textual, not numeric.
     */
    private String versionCode;

    public AppDownload() {
    }

    public AppDownload(String id, boolean isFirstDownload, boolean isUpload, String time, String versionCode) {
        this.id = id;
        this.isFirstDownload = isFirstDownload;
        this.isUpload = isUpload;
        this.time = time;
        this.versionCode = versionCode;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean getIsFirstDownload() {
        return this.isFirstDownload;
    }

    public void setIsFirstDownload(boolean isFirstDownload) {
        this.isFirstDownload = isFirstDownload;
    }

    public boolean getIsUpload() {
        return this.isUpload;
    }

    public void setIsUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVersionCode() {
        return this.versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
