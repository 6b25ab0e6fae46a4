/*
 * Holds a comcode and a pathid, both set by the constructor and each open to a getter and setter.
 */
package com.alrinor.bravanix.api.request.entity.bi;

/**
 * 经营指标下的包含子指标的指标查询
 */

public class ChildIndexRequestEntity {

    private String comcode;
    private String pathid;

    /**
     * Requires both values up front, since there is no no-argument constructor.
     */
    public ChildIndexRequestEntity(String comcode, String pathid) {
        this.comcode = comcode;
        this.pathid = pathid;
    }

    public String getComcode() {
        return comcode;
    }

    public void setComcode(String comcode) {
        this.comcode = comcode;
    }

    public String getPathid() {
        return pathid;
    }

    public void setPathid(String pathid) {
        this.pathid = pathid;
    }
}
