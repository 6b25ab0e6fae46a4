/*
 * Wraps one formInstId, fixed by the constructor, with no accessors.
 */
package com.alrinor.bravanix.api.request.entity.audit;

/**
 * 发起流程请求参数类
 */

public class LaunchFlowRequst {

    private String formInstId;
    public LaunchFlowRequst(String formInstId) {
        this.formInstId = formInstId;
    }
}
