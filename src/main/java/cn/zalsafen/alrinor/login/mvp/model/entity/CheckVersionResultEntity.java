/*
 * Holds the update-check response as plain Strings, one field per returned value. Nothing here
 * parses or compares anything: dates, size, flags and both version fields stay as text. Any caller
 * deciding whether to upgrade must convert them itself and handle null for any field that was
 * never set.
 */
package cn.zalsafen.alrinor.login.mvp.model.entity;

/**
 * 检查更新接口返回的版本信息
 */
public class CheckVersionResultEntity {

    private String appName;
    private String appVersion;
    private String createDate;
    private String id;
    /**
     * isDelete and isUpgrade are Strings, not booleans, so they must be compared as text; a
     * missing value is null rather than false.
     */
    private String isDelete;
    private String isUpgrade;
    private String remark;
    /**
     * serverVersion is kept apart from appVersion, and this class does not relate the two.
     */
    private String serverVersion;
    /**
     * size is text too, so arithmetic on it needs parsing first.
     */
    private String size;
    private String source;
    private String type;
    private String updateDate;
    /**
     * url is stored exactly as set, without any check.
     */
    private String url;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getIsUpgrade() {
        return isUpgrade;
    }

    public void setIsUpgrade(String isUpgrade) {
        this.isUpgrade = isUpgrade;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getServerVersion() {
        return serverVersion;
    }

    public void setServerVersion(String serverVersion) {
        this.serverVersion = serverVersion;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
