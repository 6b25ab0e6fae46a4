/*
 * Callbacks the presenter uses to hand over the loaded photo list or a read error.
 */
package com.alrinor.bravanix.module.common_select_photo.view;

import common.bean.ErrorMsg;

import java.util.List;

public interface ISelectPhotoView {
    void showDCIMList(List<PictureBean> pictureBeanList);

    void onShowDCIMListFail(ErrorMsg errorMsg);
}
