/*
 * Holds one home-screen module entry as plain fields with accessors; ModuleMenuAdapter.setData
 * keeps only entries whose visibility is 0, and its binding builds the icon name from imgName and
 * shows unreadNum as a badge.
 */
package com.alrinor.bravanix.module.main.work.bean;

/**
 * 首页功能模块：moduleId为功能编码，imgName为图标名，visibility为0时显示，unreadNum为待审核单据数
 */
public class SCMModuleBean {
    private String moduleId;
    private String name;
    private String imgName;
    private int visibility;
    /**
     * Zero or less hides the badge in ModuleMenuAdapter, and anything above 99 is shown as "99+".
     */
    private int unreadNum;

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }
}
