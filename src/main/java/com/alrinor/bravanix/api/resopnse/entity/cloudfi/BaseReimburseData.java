/*
 * Holds base data for a reimbursement form, namely the departments offered to the applicant, each
 * an id-name pair in the nested BpOrgadmins class.
 */
package com.alrinor.bravanix.api.resopnse.entity.cloudfi;

import java.util.List;

/**
 * 报销单基础数据：申请人可选的部门
 */
public class BaseReimburseData {
    /**
     * Null until set, so readers should not assume an empty list.
     */
    private List<BpOrgadmins> bpOrgadmins;

    public List<BpOrgadmins> getBpOrgadmins() {
        return bpOrgadmins;
    }

    public void setBpOrgadmins(List<BpOrgadmins> bpOrgadmins) {
        this.bpOrgadmins = bpOrgadmins;
    }

    public static class BpOrgadmins {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
