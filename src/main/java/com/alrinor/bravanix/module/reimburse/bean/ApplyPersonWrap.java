/*
 * Wraps one ApplyLinkmanResponse with a selection flag, so a list of people can mark which one is
 * chosen without changing the response object itself.
 */
package com.alrinor.bravanix.module.reimburse.bean;

import com.alrinor.bravanix.api.resopnse.entity.cloudfi.ApplyLinkmanResponse;

public class ApplyPersonWrap {

    private ApplyLinkmanResponse applyLinkmanResponse;
    /**
     * Set by the constructor and changed by setSelectedApplyPerson; nothing here clears other
     * wrappers, so keeping a single selection is up to the caller.
     */
    private boolean isSelectedApplyPerson;
    public ApplyPersonWrap(ApplyLinkmanResponse applyLinkmanResponse, boolean isSelectedApplyPerson) {
        this.applyLinkmanResponse = applyLinkmanResponse;
        this.isSelectedApplyPerson = isSelectedApplyPerson;
    }

    public ApplyLinkmanResponse getApplyLinkmanResponse() {
        return applyLinkmanResponse;
    }

    public boolean isSelectedApplyPerson() {
        return isSelectedApplyPerson;
    }

    public void setApplyLinkmanResponse(ApplyLinkmanResponse applyLinkmanResponse) {
        this.applyLinkmanResponse = applyLinkmanResponse;
    }

    public void setSelectedApplyPerson(boolean selectedApplyPerson) {
        isSelectedApplyPerson = selectedApplyPerson;
    }
}
