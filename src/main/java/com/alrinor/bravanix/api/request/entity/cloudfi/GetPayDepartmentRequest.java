/*
 * Wraps one id, set only through the constructor.
 */
package com.alrinor.bravanix.api.request.entity.cloudfi;

/**
 * @function 得到部门
 */

public class GetPayDepartmentRequest {
    private String id;

    public GetPayDepartmentRequest(String id) {
        this.id = id;
    }
}
