/*
 * Holder whose only field is the enterprise list. Each Enterprise pairs an id with a display name.
 */
package com.alrinor.bravanix.api.resopnse.entity;

import java.util.List;

/**
 * IM登录返回；帐号属于多个企业时返回企业列表供选择
 */
public class LoginResponse {
    private List<Enterprise> companys;

    public List<Enterprise> getCompanys() {
        return companys;
    }

    public void setCompanys(List<Enterprise> companys) {
        this.companys = companys;
    }

    /**
     * Static nested class, so entries can be built without a LoginResponse instance.
     */
    public static class Enterprise {
        private String enterpriseId;
        private String enterpriseName;

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }
    }
}
