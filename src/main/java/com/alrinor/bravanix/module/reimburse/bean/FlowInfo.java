/*
 * Serializable flow state for a bill: an int sign status code plus two flags, one for quick audit
 * and one for whether the flow can be modified.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import java.io.Serializable;

public class FlowInfo implements Serializable{
    /**
     * The codes jump from 3 to 11; 0 is also the int default when unset.
     */
    private int  signStatus;// 签收状态：0 未发放  1 申请中  2 审核中 3已驳回    11已结束  12已签收   13已过期   14 发放中    15作废
    private boolean isQuickAudit;// 是否可以快速审批
    private boolean isModifiable;// 是否可修改流程

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public boolean isQuickAudit() {
        return isQuickAudit;
    }

    /**
     * Accessors drop the is prefix, so bean-style mappers see the properties quickAudit and
     * modifiable.
     */
    public void setQuickAudit(boolean quickAudit) {
        isQuickAudit = quickAudit;
    }

    public boolean isModifiable() {
        return isModifiable;
    }

    public void setModifiable(boolean modifiable) {
        isModifiable = modifiable;
    }
}
