/*
 * Callback a page uses to tell its host its status changed.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

/**
 * 外面Fragment状态改变的回调
 */
public interface OnWindowStatusChangeListener {

    void onStatusChange();

}
