/*
 * Carries the header details of an inbound storage order while it is being created: the warehouse,
 * the storage process type, creation time, the managing user and a free-text remark. Both ids and
 * display names are kept for the warehouse, process and manager, so the names can be shown without
 * another lookup. It is serializable with a fixed version id and has no logic beyond accessors.
 */
package com.alrinor.greendao.bean;

import java.io.Serializable;

/**
 * 入库单创建时候使用
 */
public class CompletedStorageCreateBean implements Serializable {
    /**
     * Kept fixed so serialized forms from earlier builds still load; changing it breaks
     * deserialization of those stored copies.
     */
    private static final long serialVersionUID = 5231134212346077621L;
    /**
     * Boxed so that null can mean "no id assigned yet"; the no-argument constructor leaves it
     * null.
     */
    private Long mId;  //自动生成
    private  String storageEnterId;  //出入库仓库id
    private  String storageEnterName;  //出入库仓库名字
    private  String storageProcessId;  //存储过程 id
    private  String storageProcessName;  //存储过程类型名字--入库名字
    /**
     * Kept as a string; this class neither parses nor validates its format.
     */
    private  String createTime;  //订单创建时间
    private  String managerId;  //管理员id
    private  String managerName;  //管理员姓名
    /**
     * Spelled dsec here and in its accessors, so any mapping by name must use that spelling.
     */
    private  String dsec;  //备注

    /**
     * Stores each argument as given, with no null or format checks, in the same order as the
     * fields are declared.
     */
    public CompletedStorageCreateBean(Long mId, String storageEnterId, String storageEnterName, String storageProcessId, String storageProcessName, String createTime, String managerId, String managerName, String dsec) {
        this.mId = mId;
        this.storageEnterId = storageEnterId;
        this.storageEnterName = storageEnterName;
        this.storageProcessId = storageProcessId;
        this.storageProcessName = storageProcessName;
        this.createTime = createTime;
        this.managerId = managerId;
        this.managerName = managerName;
        this.dsec = dsec;
    }

    public CompletedStorageCreateBean() {
    }

    public Long getMId() {
        return mId;
    }

    public void setMId(Long mId) {
        this.mId = mId;
    }

    public String getStorageEnterId() {
        return storageEnterId;
    }

    public void setStorageEnterId(String storageEnterId) {
        this.storageEnterId = storageEnterId;
    }

    public String getStorageEnterName() {
        return storageEnterName;
    }

    public void setStorageEnterName(String storageEnterName) {
        this.storageEnterName = storageEnterName;
    }

    public String getStorageProcessId() {
        return storageProcessId;
    }

    public void setStorageProcessId(String storageProcessId) {
        this.storageProcessId = storageProcessId;
    }

    public String getStorageProcessName() {
        return storageProcessName;
    }

    public void setStorageProcessName(String storageProcessName) {
        this.storageProcessName = storageProcessName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getManagerId() {
        return managerId;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getDsec() {
        return dsec;
    }

    public void setDsec(String dsec) {
        this.dsec = dsec;
    }
}
