/*
 * Wraps one modelId, set only by the constructor, with no accessors.
 */
package com.alrinor.bravanix.api.request.entity.audit;

/**
 * 获取表单权限请求参数类
 */

public class GetFormPermissionRequest {
    private String modelId;

    public GetFormPermissionRequest(String modelId) {
        this.modelId = modelId;
    }
}
