/*
 * Holds a single form instance id, which is null if the payload omits it.
 */
package com.alrinor.bravanix.api.resopnse.entity.audit;

public class SaveFormResponse {
    private String formInstId; //关联申请单id

    public String getFormInstId() {
        return formInstId;
    }

    public void setFormInstId(String formInstId) {
        this.formInstId = formInstId;
    }
}
