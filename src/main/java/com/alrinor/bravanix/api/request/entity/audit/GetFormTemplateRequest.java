/*
 * Wraps one formid string, fixed by the constructor and never exposed.
 */
package com.alrinor.bravanix.api.request.entity.audit;

/**
 * 获取表单模版请求参数类
 */

public class GetFormTemplateRequest {
    private String formid;
    public GetFormTemplateRequest(String formid) {
        this.formid = formid;
    }
}
