/*
 * Declares the callbacks for the main purchase-in list screen, covering paged data loading,
 * evaluation, signing, auditing and opposite auditing, acknowledgement, depot-in type,
 * invalidation, users and locks. Most actions pair a Success with a Failed method, and those that
 * act on one record hand the NewPurchaseinBean back on success.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinEvaluateInfoBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import common.bean.ErrorMsg;

import java.util.List;

public interface INewPurchaseinView {

    void onAddNewOrderSuccess();

    void onAddNewOrderFailed(ErrorMsg errorMsg);

    /**
     * Items are MultiItemEntity objects from the BaseRecyclerViewAdapter library, so one list can
     * mix several row kinds. totalPage gives the page count, which the caller can compare against
     * when paging.
     */
    void onDataSuccess(List<MultiItemEntity> data, int totalPage);
    void onDataFailed(ErrorMsg errorMsg);

    /**
     * Returns the record together with its evaluate info, so the receiver knows which row the info
     * belongs to.
     */
    void onEvaluateInfoSuccess(NewPurchaseinBean newPurchaseinBean, NewPurchaseinEvaluateInfoBean evaluateInfoBean);
    void onEvaluateInfoFailed(ErrorMsg errorMsg);

    void onAddSignSuccess(NewPurchaseinBean newPurchaseinBean);
    void onAddSignFailed(ErrorMsg errorMsg);

    void onSaveEvaluateSuccess(NewPurchaseinBean newPurchaseinBean);
    void onSaveEvaluateFailed(ErrorMsg errorMsg);

    void onAuditSuccess(String message);
    /**
     * The two-argument overload adds a message beside the ErrorMsg; the two overloads differ in
     * how many arguments they take, so neither call is ambiguous.
     */
    void onAuditFailed(String message, ErrorMsg errorMsg);
    void onAuditFailed(ErrorMsg errorMsg);

    void onAcknowledgeSuccess();
    void onAcknowledgeFailed(ErrorMsg errorMsg);

    /**
     * The int position comes back with the message, identifying which item the depot-in type
     * applies to.
     */
    void onDepotInTypeSuccess(int position, String message);
    void onDepotInTypeFailed(ErrorMsg errorMsg);

    /**
     * A show and hide pair with no arguments, driven by whoever calls the view, not by a result.
     */
    void showSingListPopupWindow();
    void hideSingListPopupWindow();

    void onOppositeAuditSuccess();
    void onOppositeAuditFailed(ErrorMsg errorMsg);
    void onInvalidConfirmSuccess();
    void onInvalidConfirmFailed(ErrorMsg errorMsg);
    void onInvalidConfirmItemSuccess();
    void onInvalidConfirmItemFailed(ErrorMsg errorMsg);
    void onInvalidForNewPurchaseinSuccess(String message);
    void onInvalidForNewPurchaseinFailed(ErrorMsg errorMsg);
    void onPutInByAuidtSuccess();
    void onPutInByAuidtFailed(ErrorMsg errorMsg);

    void onGetListUserSuccess(List<SelectBean> users);
    void onGetListUserFailed(ErrorMsg errorMsg);

    void onLockSuccessed(LockResponse response);
    /**
     * A lock failure gives a message and a string list, not an ErrorMsg, the same shape as in the
     * detail view.
     */
    void onLockFailed(String message, List<String> list);

}
