/*
 * Describes one entry in a list of frequently used workflows: its display name and icon, its
 * category, flow and form template ids, and its owner. A boolean marks whether the entry is the
 * single "all flows" button rather than a concrete flow. The class only stores values; nothing
 * here checks or links them.
 */
package com.alrinor.greendao.bean;

/**
 * 常用流程
 */
public class CommonFlow {
    private  String modelName;  //流程名称
    /**
     * Not set by the six-argument constructor, so it is false unless setAllFlowButton is called;
     * an entry meant as the all-flows button must set it explicitly.
     */
    private boolean  isAllFlowButton;  //是否是 全部流程
    private  String modelTypeId;  //流程分类Id
    private  String modelId;  //流程Id
    private  String formModelId;  //流程模板Id
    private  String modelIcon;  //流程icon
    private  String ownerId;  //流程拥有者

    public boolean isAllFlowButton() {
        return isAllFlowButton;
    }

    public void setAllFlowButton(boolean allFlowButton) {
        isAllFlowButton = allFlowButton;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getModelIcon() {
        return modelIcon;
    }

    public void setModelIcon(String modelIcon) {
        this.modelIcon = modelIcon;
    }

    public String getFormModelId() {
        return formModelId;
    }

    public void setFormModelId(String formModelId) {
        this.formModelId = formModelId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getModelTypeId() {
        return modelTypeId;
    }

    public void setModelTypeId(String modelTypeId) {
        this.modelTypeId = modelTypeId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    /**
     * Fills every field except isAllFlowButton, which stays false.
     */
    public CommonFlow(String modelName, String modelTypeId, String modelId, String formModelId, String modelIcon, String ownerId) {
        this.modelName = modelName;
        this.modelTypeId = modelTypeId;
        this.modelId = modelId;
        this.formModelId = formModelId;
        this.modelIcon = modelIcon;
        this.ownerId = ownerId;
    }

    public CommonFlow() {
    }
}
