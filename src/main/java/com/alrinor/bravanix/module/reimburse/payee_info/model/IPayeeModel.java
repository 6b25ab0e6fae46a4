/*
 * Storage contract for payee records: look up the records stored for a staff id, and save a new
 * one.
 */
package com.alrinor.bravanix.module.reimburse.payee_info.model;

import com.alrinor.greendao.bean.PayeeInfo;

import java.util.List;

public interface IPayeeModel {
    List<PayeeInfo> queyrPayeeInfoListByPayeeId(String staffId);
    void savePayeeInfo(PayeeInfo payeeInfo);
}
