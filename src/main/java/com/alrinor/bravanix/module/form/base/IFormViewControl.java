package com.alrinor.bravanix.module.form.base;

import com.alrinor.bravanix.utils.Constant;

/**
 * des:Form View事件
 */
public interface IFormViewControl {
    /**
     * 初始化View完成
     */
    void onInitRootViewFinish();

    /**
     * 通过权限设置View样式
     *
     * @param foemStatus 表单权限
     */
    void onSetViewByAuth(Constant.FormAuth foemStatus);

}
