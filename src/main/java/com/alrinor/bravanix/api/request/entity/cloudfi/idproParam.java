/*
 * Pairs a process id and a document id; the only constructor takes both, so there is no
 * no-argument constructor.
 */
package com.alrinor.bravanix.api.request.entity.cloudfi;

/**
 * 提交单据的流程id和单据id
 */
public class idproParam {
    private String ldproId; //流程id
    private String id; //单据id

    public String getLdproId() {
        return ldproId;
    }

    public void setLdproId(String ldproId) {
        this.ldproId = ldproId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public idproParam(String ldproId, String id) {
        this.ldproId = ldproId;
        this.id = id;
    }
}
