/*
 * Callbacks an order detail screen implements so a presenter can deliver vouchers, a user list for
 * selection, a total amount as a string and edit results, with failures passed as ErrorMsg.
 */
package com.alrinor.bravanix.module.dischasein.view;

import com.alrinor.bravanix.module.dischasein.bean.DischaseinOrderBean;
import com.alrinor.bravanix.module.form.bean.SelectBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface IDischaseinOrderDetailView {
    void onVoucher(List<DischaseinOrderBean> data);

    void onVoucherFailed(ErrorMsg errorMsg);

    void onOUsers(List<SelectBean> data);

    void onAddVoucherFailed(ErrorMsg errorMsg);

    void onTotalAmount(String data);

    void onEditSccess();

    void onEditFailed(ErrorMsg errorMsg);
}
