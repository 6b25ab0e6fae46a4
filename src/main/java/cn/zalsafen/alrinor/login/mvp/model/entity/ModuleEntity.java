/*
 * Holds one workbench module as the server returns it. It has the same six fields, names and types
 * as ModuleBean, so copying between them is a field-by-field assignment. unreadNum and visibility
 * read 0 when unset; the strings read null.
 */
package cn.zalsafen.alrinor.login.mvp.model.entity;

/**
 * 工作台模块
 */
public class ModuleEntity {

    private String imgId;
    private String imgName;
    private String moduleId;
    private String name;
    private int unreadNum;
    /**
     * visibility is an int, not a boolean, and its values are not interpreted here.
     */
    private int visibility;

    public String getImgId() {
        return imgId;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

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

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }
}
