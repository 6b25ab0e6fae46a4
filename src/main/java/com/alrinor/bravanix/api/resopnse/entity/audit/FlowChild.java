/*
 * Describes one template entry under a flow category. It keeps two distinct template ids side by
 * side, and its constructors and setters store values without any checks.
 */
package com.alrinor.bravanix.api.resopnse.entity.audit;

public class FlowChild {
    private String modelName;
    private String modelTypeId;
    private String modelId;//模板id 请求模板用
    private String formModelId;//报销单模板id 提交任务用
    private String modelIcon;

    /**
     * Empty constructor for reflective or step-by-step creation; all fields stay null until set.
     */
    public FlowChild() {
    }

    /**
     * Takes the arguments in the order name, type id, modelId, formModelId, icon. All five are
     * strings, so the compiler cannot catch two swapped ids, and callers must match this order
     * exactly.
     */
    public FlowChild(String modelName, String modelTypeId, String modelId, String formModelId, String modelIcon) {
        this.modelName = modelName;
        this.modelTypeId = modelTypeId;
        this.modelId = modelId;
        this.formModelId = formModelId;
        this.modelIcon = modelIcon;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelTypeId() {
        return modelTypeId;
    }

    public void setModelTypeId(String modelTypeId) {
        this.modelTypeId = modelTypeId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getFormModelId() {
        return formModelId;
    }

    public void setFormModelId(String formModelId) {
        this.formModelId = formModelId;
    }

    public String getModelIcon() {
        return modelIcon;
    }

    public void setModelIcon(String modelIcon) {
        this.modelIcon = modelIcon;
    }
}
