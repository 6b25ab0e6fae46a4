/*
 * Holds a department's id and name, as nested in DynamicData.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import java.io.Serializable;

/**
 * 部门信息
 */
public class DepartmentInfo implements Serializable {
    /**
     * Used together with departmentName; nothing keeps them in sync.
     */
    private String departmentId;// 部门Id
    private String departmentName;// 部门名称

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }
}
