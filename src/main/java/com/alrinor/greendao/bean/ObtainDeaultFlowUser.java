/*
 * Wraps a single contact id, set by constructor or setter and read back unchanged, with no other
 * state or logic.
 */
package com.alrinor.greendao.bean;

/**
 * 获取默认流转提交用户
 */
public class ObtainDeaultFlowUser {


    private String linkmanId;

    public String getLinkmanId() {
        return linkmanId;
    }

    public void setLinkmanId(String linkmanId) {
        this.linkmanId = linkmanId;
    }

    public ObtainDeaultFlowUser(String linkmanId) {
        this.linkmanId = linkmanId;
    }
    public ObtainDeaultFlowUser(){}
}
