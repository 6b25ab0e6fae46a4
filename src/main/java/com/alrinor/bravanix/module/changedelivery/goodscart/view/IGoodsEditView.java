/*
 * Callbacks for uploading item voucher images: one receives the list of uploaded images, and the
 * other receives the error.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart.view;

import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinItemVoucherBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface IGoodsEditView {




    /**
     * 上传图片成功
     *
     * @param data
     */
    void onAddItemVoucherSuccessed(List<NewPurchaseinItemVoucherBean.ImglistBean> data);

    /**
     * 上传图片失败
     *
     * @param error
     */
    void onAddItemVoucherFailed(ErrorMsg error);
}
