/*
 * Callbacks a presenter uses to report avatar upload progress, success or failure, and the result
 * of an app version check back to the profile screen.
 */
package com.alrinor.bravanix.module.main.me.view;

import com.alrinor.bravanix.api.resopnse.entity.CheckVersionResultBean;

import common.bean.ErrorMsg;

public interface IMeView {

    /** 用户头像上传成功 */
    public void onUploadSuccess(String realPath);

    /** 用户头像上传失败 */
    public void onUploadFail(ErrorMsg errorMsg);

    /** 用户头像上传中 */
    public void onUploading(double progress);

    public void onCheckAppVersionFail(ErrorMsg errorMsg);

    public void onCheckAppVersionSuccess(CheckVersionResultBean bean);
}
