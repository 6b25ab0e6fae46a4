/*
 * Converts between three forms of a payee: an API linkman response, a stored PayeeInfo and a
 * RecentPayee entry. Data flows from response to PayeeInfo, then to RecentPayee, then back to a
 * response. The id, name, head image URL and color status are carried at each step. The collection
 * bank, account and owner exist only on PayeeInfo.
 */
package com.alrinor.bravanix.utils;

import com.alrinor.bravanix.api.resopnse.entity.cloudfi.ApplyLinkmanResponse;
import com.alrinor.bravanix.user.UserManager;
import com.alrinor.greendao.bean.PayeeInfo;
import com.alrinor.greendao.bean.RecentPayee;

public class PayeeUtils {

    /**
     * ApplyLinkmanResponse转PayeeInfo
     *
     * @param applyLinkmanResponse
     * @param collection
     * @param account
     * @return
     */
    public static PayeeInfo applyLinkmanResponse2PayeeInfo(ApplyLinkmanResponse applyLinkmanResponse, String collection, String account) {
        PayeeInfo payeeInfo = new PayeeInfo();
        payeeInfo.setStaffId(applyLinkmanResponse.getId());
        // Needs a logged-in account: the owner is read from getAccount() without a null check.
        // Each stored payee is therefore tied to the current user's linkman id.
        payeeInfo.setOwner(UserManager.getInstance().getAccount().getLinkmanId());
        payeeInfo.setPayee(applyLinkmanResponse.getName());
        payeeInfo.setCollectionbank(collection);
        payeeInfo.setAccount(account);
        payeeInfo.setHeadImageUrl(applyLinkmanResponse.getHeadImageUrl());
        payeeInfo.setColorStatus(applyLinkmanResponse.getColorStatus());
        return payeeInfo;
    }

    /**
     * PayeeInfo转RecentPayee
     *
     * @param payeeInfo
     * @return
     */
    public static RecentPayee payeeInfo2RecentPayee(PayeeInfo payeeInfo) {
        // Owner, collection bank and account are not copied, so a RecentPayee cannot be turned
        // back into a full PayeeInfo.
        RecentPayee recentPayee = new RecentPayee();
        recentPayee.setStaffId(payeeInfo.getStaffId());
        recentPayee.setName(payeeInfo.getPayee());
        recentPayee.setHeadImageUrl(payeeInfo.getHeadImageUrl());
        recentPayee.setColorStatus(payeeInfo.getColorStatus());
        return recentPayee;
    }

    /**
     * RecentPayee转ApplyLinkmanResponse
     *
     * @param recentPayee
     * @return
     */
    public static ApplyLinkmanResponse recentPayee2ApplyLinkmanResponse(RecentPayee recentPayee) {
        // Only the four fields a RecentPayee holds are filled in. Any other field of the response
        // keeps the default of a newly built object.
        ApplyLinkmanResponse applyLinkmanResponse = new ApplyLinkmanResponse();
        applyLinkmanResponse.setId(recentPayee.getStaffId());
        applyLinkmanResponse.setName(recentPayee.getName());
        applyLinkmanResponse.setHeadImageUrl(recentPayee.getHeadImageUrl());
        applyLinkmanResponse.setColorStatus(recentPayee.getColorStatus());
        return applyLinkmanResponse;
    }

}
