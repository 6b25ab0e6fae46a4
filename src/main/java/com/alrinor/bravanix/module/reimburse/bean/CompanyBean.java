/*
 * Holds a company that bears the cost and can be the value of a FormEntity picker.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import com.alrinor.bravanix.module.form.bean.FormEntity;

/**
 * 费用承担公司，可作为点击选择控件的值
 */
public class CompanyBean extends FormEntity {
    private String companyId;// 公司id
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

    /**
     * Overrides FormEntity's name with companyName, so a form field shows the company's name.
     */
    @Override
    public String getName() {
        return companyName;
    }
}
