/*
 * Wraps one systemFormInstId, fixed by the constructor, with no getter or setter.
 */
package com.alrinor.bravanix.api.request.entity.audit;

/**
 * 提交流程
 */

public class LaunchFlowForExpenseRequest1 {

    private String systemFormInstId;

    public LaunchFlowForExpenseRequest1(String systemFormInstId) {
        this.systemFormInstId = systemFormInstId;
    }
}
