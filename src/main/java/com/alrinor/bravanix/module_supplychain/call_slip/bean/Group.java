/*
 * Group entry with ids and a serial number that inherits name and alias handling from PinyinBean;
 * check passes only when lpgid and name are both non-empty.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.bean;

import com.alrinor.bravanix.utils.TextUtil;

import java.io.Serializable;

public class Group extends PinyinBean implements Serializable {
    private String lpgid;
    private String groupid;
    private String sno;

    public String getLpgid() {
        return lpgid;
    }

    public void setLpgid(String lpgid) {
        this.lpgid = lpgid;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public boolean check(){
        return !TextUtil.isEmpty(lpgid)&&!TextUtil.isEmpty(getName());
    }

    /**
     * Overwrites groupid with lpgid; both presenters that submit record lists call this on each
     * record's group before JSON serialization, so the sent groupid equals lpgid.
     */
    public void copyGroupid(){
        this.groupid=this.lpgid;
    }

    @Override
    public void copyName() {
    }
}
