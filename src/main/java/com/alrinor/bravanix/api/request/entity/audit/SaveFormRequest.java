/*
 * Holds a form model id and a formVar string, both given to the constructor and both replaceable
 * later through setters.
 */
package com.alrinor.bravanix.api.request.entity.audit;

/**
 * 保存表单请求参数类
 */

public class SaveFormRequest {
    private String formModelId;
    /**
     * Kept as one String; nothing here parses or checks its content.
     */
    private String formVar;

    public SaveFormRequest(String formModelId, String formVar) {
        this.formModelId = formModelId;
        this.formVar = formVar;
    }

    public String getFormModelId() {
        return formModelId;
    }

    public void setFormModelId(String formModelId) {
        this.formModelId = formModelId;
    }

    public String getFormVar() {
        return formVar;
    }

    public void setFormVar(String formVar) {
        this.formVar = formVar;
    }
}
