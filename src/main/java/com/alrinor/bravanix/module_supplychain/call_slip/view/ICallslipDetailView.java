/*
 * Three success/failure callback pairs a presenter reports to, with failures carrying an ErrorMsg.
 * FilterCSActivity acts only on the records pair, using the list and ignoring total.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.view;

import com.alrinor.bravanix.module_supplychain.call_slip.bean.Record;

import common.bean.ErrorMsg;

import java.util.List;

/**
 * Description: 领料详情 v
 */
public interface ICallslipDetailView {

    void onGetRawMaterialsRecordsSuccess(List<Record> recordList, int total);
    void onGetRawMaterialsRecordsFailed(ErrorMsg msg);

    void onRawMterialsOrdersAddSuccess();
    void onRawMterialsOrdersAddFailed(ErrorMsg msg);

    void onDelRawMaterialsRecordSuccess();
    void onDelRawMaterialsRecordFailed(ErrorMsg msg);

}
