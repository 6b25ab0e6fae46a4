/*
 * Holds a company's id and name as plain strings, as nested in DynamicData.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import java.io.Serializable;

/**
 * 公司信息
 */
public class CompanyInfo implements Serializable {
    /**
     * Used together with companyName; nothing keeps them in sync.
     */
    private String companyId;// 公司Id
    private String companyName;// 公司名称

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
