/*
 * Wraps the single orgadminid value sent in the request; it can be given to the one-argument
 * constructor or set later through the setter.
 */
package com.alrinor.bravanix.api.request.entity.cloudfi;

/**
 * @function 得到归口联系人
 */

public class GetApplyLinkmanRequest {

    /**
     * orgadminid : string
     */

    private String orgadminid;

    public GetApplyLinkmanRequest() {
    }

    public GetApplyLinkmanRequest(String orgadminid) {
        this.orgadminid = orgadminid;
    }

    public String getOrgadminid() {
        return orgadminid;
    }

    public void setOrgadminid(String orgadminid) {
        this.orgadminid = orgadminid;
    }
}
