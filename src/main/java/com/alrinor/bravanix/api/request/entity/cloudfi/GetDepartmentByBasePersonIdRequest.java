/*
 * Wraps one basepersonid for the request; the only constructor requires it, so there is no no-arg
 * way to build an instance.
 */
package com.alrinor.bravanix.api.request.entity.cloudfi;

/**
 * @function 得到部门
 */

public class GetDepartmentByBasePersonIdRequest {
    private String basepersonid;

    public GetDepartmentByBasePersonIdRequest(String basepersonid) {
        this.basepersonid = basepersonid;
    }

    public String getBasepersonid() {
        return basepersonid;
    }

    public void setBasepersonid(String basepersonid) {
        this.basepersonid = basepersonid;
    }
}
