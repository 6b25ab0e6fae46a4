/*
 * Callbacks for a received data string and for the success or failure of a commit.
 */
package com.alrinor.bravanix.module.sortout.view;

import common.bean.ErrorMsg;

public interface IWeightPresenter {
    void recevieData(String str);
    void commitSuccess();
    void commitFaild(ErrorMsg errorMsg);
}
